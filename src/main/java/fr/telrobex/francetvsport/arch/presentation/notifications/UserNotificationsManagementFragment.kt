/*
 * Displays a user's notification settings as two lists and saves each toggle. onStart loads the
 * settings through the view model, attaches both adapters and collects sportNotificationList. Each
 * emitted list is split by isActivated into event rows and sport rows. Both adapters share one
 * callback, which sends a tracking event and asks the view model to save the toggled key. The view
 * model and tracker are assigned from fragmentDependencies in onStart, so the callback depends on
 * onStart having run before any switch is tapped.
 */
package fr.telrobex.francetvsport.arch.presentation.notifications

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentUserNotificationsManagementBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Le fragment se charge d'afficher les préférences courantes d'un utilisateur concernant les notifications
 * et d'enregistrer leurs modifications.
 */
@AndroidEntryPoint
@OpenForTesting
class UserNotificationsManagementFragment :
    Hilt_UserNotificationsManagementFragment<FragmentUserNotificationsManagementBinding,
            UserNotificationsManagementFragment.UserNotificationsManagementDependencies>(R.layout.fragment_user_notifications_management) {

    /**
     * Bundle returned by injectDependencies, whose fields onStart reads back into this fragment's
     * own properties.
     */
    data class UserNotificationsManagementDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: UserNotificationsManagementViewModel
    )
    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration
            .Lev2WithUpButtonWithTitle()
    }

    @Inject
    lateinit var eventsTracker: EventsTracker

    override lateinit var fragmentDependencies: UserNotificationsManagementDependencies
    private lateinit var viewModel: UserNotificationsManagementViewModel
    private var sportNotificationJob: Job? = null
    override val binding: FragmentUserNotificationsManagementBinding by dataBinding()

    /**
     * The view model is scoped to this fragment through ViewModelProvider(this) and paired with
     * the field-injected tracker.
     */
    override fun injectDependencies(): UserNotificationsManagementDependencies {
        val viewModel = ViewModelProvider(this).get(UserNotificationsManagementViewModel::class.java)
        return UserNotificationsManagementDependencies(eventsTracker, viewModel)
    }

    /**
     * The callback reads the lateinit viewModel and eventsTracker, which are only assigned in
     * onStart.
     */
    private val callBack: (Boolean, SportNotificationsUiModel) -> Unit = { isEnabled, notification ->
        setSwitchesOnCheckedChangeListener(isEnabled, notification.sportName)
        viewModel.saveUserNotificationsSettings(notification.notificationKey, isEnabled)
    }

    /**
     * Events and sports use separate adapter instances so each list diffs on its own, while both
     * share the same callback.
     */
    private val eventsNotificationAdapter = SportNotificationAdapter(callBack)
    private val sportsNotificationAdapter = SportNotificationAdapter(callBack)

    override fun onStart() {
        super.onStart()
        setTitle(R.string.notifications_appbar_title)
        hideBottomNavigationView()

        eventsTracker = fragmentDependencies.eventsTracker

        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(this::class)
        }

        viewModel = fragmentDependencies.viewModel

        viewModel.loadUserNotificationsSettings()

        binding.eventsRecycler.adapter = eventsNotificationAdapter
        binding.sportsRecycler.adapter = sportsNotificationAdapter

        // onStart can run many times, so the previous collection is cancelled first; without this,
        // each restart would add another collector submitting lists. The new collection runs on
        // the view lifecycle scope.
        sportNotificationJob?.cancel()
        sportNotificationJob = viewModel.sportNotificationList
            .onEach { list ->
                val eventsNotifications = arrayListOf<SportNotificationsUiModel>()
                val sportsNotifications = arrayListOf<SportNotificationsUiModel>()

                // For example, [A activated, B not, C activated] gives events [A, C] and sports
                // [B].
                list.forEach {
                    if (it.isActivated) {
                        eventsNotifications.add(it)
                    } else {
                        sportsNotifications.add(it)
                    }
                }

                // The events section is filled and made visible only when at least one event row
                // exists, and its description comes from the first event row.
                if (eventsNotifications.isNotEmpty()) {
                    eventsNotificationAdapter.submitList(eventsNotifications)
                    binding.eventsNotificationsDescription.text =
                        eventsNotifications.first().eventDescription

                    binding.eventsLayout.visibility = View.VISIBLE
                }

                // The sports list is submitted even when it is empty, which clears any rows shown
                // before.
                sportsNotificationAdapter.submitList(sportsNotifications)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Tracks a notification switch toggled by the user. */
    fun setSwitchesOnCheckedChangeListener(isChecked: Boolean, sportName: String) {
        // Sends the new switch state and the row's sport name to the tracker.
        eventsTracker.trackOnNotificationChangedMenuItemClickEvent(isChecked, sportName)
    }

    /**
     * Shows the bottom navigation again, since onStart hid it.
     */
    override fun onDetach() {
        super.onDetach()
        showBottomNavigationView()
    }

    protected fun hideBottomNavigationView() {
        getMainActivity().hideBottomNavigationView()
    }

    protected fun showBottomNavigationView(): Unit? = getMainActivity().showBottomNavigationView()
}
