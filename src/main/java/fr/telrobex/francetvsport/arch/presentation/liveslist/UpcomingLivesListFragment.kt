package fr.telrobex.francetvsport.arch.presentation.liveslist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentUpcomingLivesListBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject

@OpenForTesting
@AndroidEntryPoint
class UpcomingLivesListFragment :
    Hilt_UpcomingLivesListFragment<FragmentUpcomingLivesListBinding, UpcomingLivesListFragment.UpcomingLivesListFragmentDependencies>(
        R.layout.fragment_upcoming_lives_list
    ) {

    override val binding by dataBinding<FragmentUpcomingLivesListBinding>()

    @Inject
    lateinit var eventsTracker: EventsTracker
    override lateinit var fragmentDependencies: UpcomingLivesListFragmentDependencies
    private lateinit var viewModel: UpcomingLivesListViewModel


    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    @Generated
    override fun injectDependencies() = UpcomingLivesListFragmentDependencies(
        viewModel = ViewModelProvider(this)[UpcomingLivesListViewModel::class.java],
        eventsTracker = eventsTracker
    )

    override fun onStart() {
        super.onStart()
        setTitle(getString(R.string.calendarList_appbar_title))
        eventsTracker = fragmentDependencies.eventsTracker
        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(this::class)
        }
        viewModel = fragmentDependencies.viewModel
        viewModel.loadUpcomingLives()
        binding.upcomingLivesCalendarRecycler.layoutManager = LinearLayoutManager(requireContext())

        val adapter = CalendarDayAdapter(onClickOnNotificationBell = { item ->
            if (item.isNotificationEnabled) {
                val alert = NotificationAlertFormatter.format(
                    requireContext(),
                    item
                )
                getMainActivity().showNotificationAlert(alert)
                viewModel.enableNotification(item)
                eventsTracker.trackNotificationBellActivationClickEvent(item.title)
            } else {
                viewModel.disableNotification(item)
                eventsTracker.trackNotificationBellDeactivationClickEvent(item.title)
            }
        })
        binding.upcomingLivesCalendarRecycler.adapter = adapter

        viewModel.upcomingLivesLiveData.removeObservers(viewLifecycleOwner)
        viewModel.upcomingLivesLiveData.observe(viewLifecycleOwner) { itemsList ->
            adapter.add(itemsList)
            if (viewModel.upcomingCalendarShowBloc) {
                binding.upcomingLivesCalendarRecycler.visibility = View.VISIBLE
            }
        }

    }

    data class UpcomingLivesListFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: UpcomingLivesListViewModel
    )

}
