/*
 * Builds the personal account screen, whose controls open the saves, personal data and shortcut
 * editing screens or log the user out, and lists upcoming lives with per-item notification
 * toggles. injectDependencies assembles a dependencies holder, and onStart copies it into fields
 * before wiring listeners and observing the view model. The view model is scoped to the activity,
 * so its state outlives this fragment. The bottom navigation is hidden in onResume and shown again
 * in onDetach.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentPersonalAccountBinding
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.liveslist.CalendarDayAdapter
import fr.telrobex.francetvsport.arch.presentation.liveslist.NotificationAlertFormatter
import fr.telrobex.francetvsport.arch.presentation.login.LoginEventViewModelFacade
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@AndroidEntryPoint
@OpenForTesting
class PersonalAccountFragment : Hilt_PersonalAccountFragment<FragmentPersonalAccountBinding, PersonalAccountFragment.PersonalAccountFragmentDependencies>(R.layout.fragment_personal_account) {

    @Inject
    lateinit var eventsTracker: EventsTracker

    /**
     * Assigned from fragmentDependencies in onStart, so it must not be read before onStart has
     * run.
     */
    private lateinit var loginEventViewModelFacade: LoginEventViewModelFacade
    private lateinit var viewModel: PersonalAccountViewModel

    protected override lateinit var fragmentDependencies: PersonalAccountFragmentDependencies

    override val binding: FragmentPersonalAccountBinding by dataBinding()

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev2WithUpButtonWithTitle()
    }

    /**
     * Builds the view model through the activity's ViewModelProvider, so it is shared with other
     * fragments of that activity. The facade is created with the application as its
     * ViewModelStoreOwner. The injected eventsTracker is passed through unchanged.
     */
    override fun injectDependencies(): PersonalAccountFragmentDependencies {
        val viewModelFactory = ViewModelFactory(findBaseSportApplication())
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PersonalAccountViewModel::class.java]
        val loginEventViewModelFacade = LoginEventViewModelFacade.create(
            findBaseSportApplication() as ViewModelStoreOwner,
            getMainActivity() as AppCompatActivity
        )

        return PersonalAccountFragmentDependencies(eventsTracker, loginEventViewModelFacade, viewModel)
    }

    override fun onResume() {
        super.onResume()

        hideBottomNavigationView()
    }

    override fun onStart() {
        super.onStart()

        // Lets data binding expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Overwrites the injected tracker with the one in the dependencies holder.
        eventsTracker = fragmentDependencies.eventsTracker
        loginEventViewModelFacade = fragmentDependencies.loginEventViewModelFacade
        setTitle(R.string.mon_compte)

        eventsTracker.trackScreenViewEvent(this::class)

        binding.mesSauvegardesTextView.setOnClickListener {
            getMainActivity().navigateToSauvegardesFragment()
        }

        binding.modifierVosDonnEsPersonnellesTextView.setOnClickListener {
            getMainActivity().navigateToPersonalDataFragment()
        }

        binding.manageShortcutTextView.setOnClickListener {
            getMainActivity().navigateToEditFavoriteFragment()
        }

        binding.deconnexionText.setOnClickListener {
            logout()
        }

        // Must be assigned before loadUpcomingLives and before the adapter callback below, which
        // both use this field.
        viewModel = fragmentDependencies.viewModel
        viewModel.loadUpcomingLives()
        binding.upcomingCalendarRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The callback gets a tapped item: if its isNotificationEnabled flag is true, it shows the
        // formatted alert and enables the notification, otherwise it disables it, and in both
        // cases it records the matching tracking event.
        val calendarDayAdapter = CalendarDayAdapter {
            if (it.isNotificationEnabled) {
                val notificationMessage = NotificationAlertFormatter.format(requireContext(), it)
                getMainActivity().showNotificationAlert(notificationMessage)
                viewModel.enableNotification(it)
                eventsTracker.trackNotificationBellActivationClickEvent(it.title)
            } else {
                viewModel.disableNotification(it)
                eventsTracker.trackNotificationBellDeactivationClickEvent(it.title)
            }
        }

        binding.upcomingCalendarRecycler.adapter = calendarDayAdapter
        // onStart can run several times for one view, so old observers are removed first;
        // otherwise each restart would add one more and every update would reach the adapter
        // repeatedly.
        viewModel.personalLivesUIModelLiveData.removeObservers(viewLifecycleOwner)
        viewModel.personalLivesUIModelLiveData.observe(viewLifecycleOwner) { liveUIModel ->
            calendarDayAdapter.add(liveUIModel.upcomingLives)
            // Both views are driven by the same flag, so exactly one of the list and the
            // empty-state block is shown.
            binding.upcomingCalendarRecycler.isVisible = liveUIModel.shouldShowUpcomingCalendarBloc
            binding.noLivesAvailableBloc.isGone = liveUIModel.shouldShowUpcomingCalendarBloc

            if (liveUIModel.shouldShowUpcomingPlusButton) {
                binding.voirPlusUpcomingLivesButton.root.visibility = View.VISIBLE
                // The click listener is set only when the button is made visible.
                binding.voirPlusUpcomingLivesButton.root.setOnClickListener {
                    getMainActivity().navigateToPersonalUpcomingLivesFragment()
                }
            } else {
                binding.voirPlusUpcomingLivesButton.root.visibility = View.GONE
            }
        }
    }


    protected fun hideBottomNavigationView() = getMainActivity().hideBottomNavigationView()
    protected fun showBottomNavigationView() = getMainActivity().showBottomNavigationView()

    /**
     * The back stack is popped right after logout, so the user leaves this screen.
     */
    private fun logout() {
        loginEventViewModelFacade.logOutUser()
        findNavController().popBackStack()
    }

    override fun onDetach() {
        super.onDetach()

        showBottomNavigationView()
    }

    data class PersonalAccountFragmentDependencies(
        val eventsTracker: EventsTracker,
        val loginEventViewModelFacade: LoginEventViewModelFacade,
        val viewModel: PersonalAccountViewModel
    )
}
