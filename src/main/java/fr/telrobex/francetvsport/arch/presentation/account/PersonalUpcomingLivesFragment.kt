/*
 * Lists the user's upcoming lives, and each item toggles notifications through an activity-scoped
 * view model while reporting the toggle to the events tracker. injectDependencies builds the
 * tracker and view model pair, and onStart reads it back, loads data and binds the adapter, so
 * fragmentDependencies must be set before start. The bottom navigation bar is hidden on each
 * resume and shown again on detach.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentPersonalUpcomingLivesBinding
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.liveslist.CalendarDayAdapter
import fr.telrobex.francetvsport.arch.presentation.liveslist.NotificationAlertFormatter
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@OpenForTesting
@AndroidEntryPoint
class PersonalUpcomingLivesFragment : Hilt_PersonalUpcomingLivesFragment<FragmentPersonalUpcomingLivesBinding, PersonalUpcomingLivesFragment.PersonalUpcomingLivesFragmentDependencies>(R.layout.fragment_personal_upcoming_lives) {

    @Inject lateinit var eventsTracker: EventsTracker

    override val binding: FragmentPersonalUpcomingLivesBinding by dataBinding()
    override lateinit var fragmentDependencies: PersonalUpcomingLivesFragmentDependencies
    private lateinit var viewModel: PersonalUpcomingLivesViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Lev2WithUpButtonWithTitle()
    }

    override fun injectDependencies(): PersonalUpcomingLivesFragmentDependencies {
        // Scoping the provider to the activity keeps one view model across this fragment's
        // recreations and shares it with anything else in the activity that asks for this class.
        val viewModelFactory = ViewModelFactory(findBaseSportApplication())
        val viewModel: PersonalUpcomingLivesViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PersonalUpcomingLivesViewModel::class.java]
        val eventsTracker = eventsTracker
        return PersonalUpcomingLivesFragmentDependencies(eventsTracker, viewModel)
    }

    override fun onStart() {
        super.onStart()
        binding.lifecycleOwner = viewLifecycleOwner
        // Reading the tracker back from the dependencies makes the click handler use whatever
        // tracker fragmentDependencies holds.
        eventsTracker = fragmentDependencies.eventsTracker
        setTitle(R.string.personal_upcoming_lives_app_bar_title)
        viewModel = fragmentDependencies.viewModel
        // Runs on every start, so coming back to the screen requests the data again.
        viewModel.loadUpcomingLives()
        binding.upcomingCalendarRecycler.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is made on each start; its callback branches on the tapped item's
        // isNotificationEnabled: true shows an alert, subscribes and tracks an activation, false
        // unsubscribes and tracks a deactivation.
        val adapter = CalendarDayAdapter { item: Live ->
            if (item.isNotificationEnabled) {
                getMainActivity().showNotificationAlert(NotificationAlertFormatter.format(requireContext(), item))
                viewModel.enableNotification(item)
                eventsTracker.trackNotificationBellActivationClickEvent(item.title)
            } else {
                viewModel.disableNotification(item)
                eventsTracker.trackNotificationBellDeactivationClickEvent(item.title)
            }
        }
        binding.upcomingCalendarRecycler.adapter = adapter
        // onStart can run several times for one view, so old observers are removed first;
        // otherwise each start would add another observer and add items again.
        viewModel.upcomingLivesLiveData.removeObservers(viewLifecycleOwner)
        viewModel.upcomingLivesLiveData.observe(viewLifecycleOwner) { items ->
            adapter.add(items)
        }
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigationView()
    }

    protected fun hideBottomNavigationView() {
        getMainActivity().hideBottomNavigationView()
    }

    protected fun showBottomNavigationView(): Unit? = getMainActivity().showBottomNavigationView()

    /**
     * Showing the bar on detach rather than on pause keeps it hidden for as long as this fragment
     * stays attached.
     */
    override fun onDetach() {
        super.onDetach()
        showBottomNavigationView()
    }

    data class PersonalUpcomingLivesFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: PersonalUpcomingLivesViewModel
    )
}
