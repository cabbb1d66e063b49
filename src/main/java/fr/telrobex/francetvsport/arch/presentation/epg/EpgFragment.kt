package fr.telrobex.francetvsport.arch.presentation.epg

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.Priority
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.databinding.FragmentEpgBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.MainActivityViewModel
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.epg.islivefilter.EpgLiveFilterComponentView
import fr.telrobex.francetvsport.arch.presentation.epg.pager.EpgPagerComponentView.SelectedTab
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterFragment
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterViewModel
import fr.telrobex.francetvsport.arch.presentation.liveslist.NotificationAlertFormatter
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.RecyclerViewExt.hasNoAdapter
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
@OpenForTesting
class EpgFragment :
    Hilt_EpgFragment<FragmentEpgBinding, EpgFragment.EpgFragmentDependencies>(R.layout.fragment_epg) {

    override val binding: FragmentEpgBinding by dataBinding()

    override fun provideAppbarConfiguration() =
        AppBarConfiguration.Lev1WithHamburgerButtonWithTitleWithLogin()

    @Inject
    lateinit var eventsTracker: EventsTracker
    override lateinit var fragmentDependencies: EpgFragmentDependencies
    private lateinit var viewModel: EpgViewModel
    private lateinit var activityViewModel: MainActivityViewModel
    private lateinit var filterViewModel: OlympicsFilterViewModel
    private var currentEvent: Sport? = null
    private lateinit var epgCardAdapter: EpgCardAdapter
    private lateinit var epgDayAdapter: EpgDayAdapter

    class EpgFragmentDependencies(
        val eventsTrackerViewModel: EventsTracker,
        val viewModel: EpgViewModel,
        val activityViewModel: MainActivityViewModel,
        val filterViewModel: OlympicsFilterViewModel,
    )

    @Generated
    override fun injectDependencies(): EpgFragmentDependencies {
        val factory = ViewModelFactory(findBaseSportApplication())
        return EpgFragmentDependencies(
            viewModel = ViewModelProvider(this, factory).get(EpgViewModel::class.java),
            activityViewModel = ViewModelProvider(requireActivity(), factory).get(MainActivityViewModel::class.java),
            filterViewModel = ViewModelProvider(requireActivity(), factory).get(OlympicsFilterViewModel::class.java),
            eventsTrackerViewModel = eventsTracker,
        )
    }

    override fun onStart() {
        super.onStart()
        eventsTracker = fragmentDependencies.eventsTrackerViewModel
        viewModel = fragmentDependencies.viewModel
        activityViewModel = fragmentDependencies.activityViewModel
        filterViewModel = fragmentDependencies.filterViewModel
        filterViewModel.loadSports()
        setTitle(getString(R.string.direct_appbar_title))
        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(this::class)
        }
        getMainActivity().setEpgTabAsSelected()
    }

    private fun setRecyclerView() {
        with(binding.epgVideoListRecycler) {
            if (this.hasNoAdapter()) {
                epgCardAdapter = EpgCardAdapter(
                    { video, horizontalIndex ->
                        eventsTracker.trackOnVignetteEpgVideoClickEvent(
                            video,
                            horizontalIndex,
                            ScreenViewEvent.EpgViewEvent.pageName,
                            navigationTab = NavigationTab.LIVE
                        )
                        getMainActivity().navigateToVideoDetailFragment(video)
                    }, { live ->
                        if (live.isNotificationEnabled) {
                            getMainActivity().showNotificationAlert(
                                NotificationAlertFormatter.format(requireContext(), live)
                            )
                            viewModel.enableNotification(live)
                            eventsTracker.trackNotificationBellActivationClickEvent(live.videoTitle)
                        } else {
                            viewModel.disableNotification(live)
                            eventsTracker.trackNotificationBellDeactivationClickEvent(live.videoTitle)
                        }
                    }, {
                        eventsTracker.trackPopupNotificationEvent(it)
                    }
                )
                adapter = epgCardAdapter

                viewModel.epgVideosList.observe(viewLifecycleOwner) {
                    if (viewModel.isLiveFilterActivated) {
                        epgCardAdapter.submitList(it.filter { video -> video is Live && video.isLive })
                    } else {
                        epgCardAdapter.submitList(it)
                    }
                    if (it.isNullOrEmpty() || (viewModel.isLiveFilterActivated && it.none { video -> video is Live && video.isLive })) {
                        binding.epgTextEmptyList.visibility = View.VISIBLE
                        binding.epgVideoListRecycler.visibility = View.GONE
                    } else {
                        binding.epgTextEmptyList.visibility = View.GONE
                        binding.epgVideoListRecycler.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setDatesRecycler(isUnderlineVisible: Boolean) {

        epgDayAdapter = EpgDayAdapter(isUnderlineVisible) { selectedDay, needToReloadList ->
            viewModel.onEpgDayClicked(selectedDay)
            viewModel.setUiModel(selectedDay)
            eventsTracker.trackEpgDayClickEvent(selectedDay)
            if (viewModel.isEventActivated) {
                currentEvent?.let {
                    viewModel.getEpgVideosListByEvent(
                        viewModel.getEpgDaysList().first { day -> day.isSelected },
                        it,
                        filterViewModel.currentFilter.value
                    )
                }
            } else {
                viewModel.getEpgVideosListWithoutEvent(viewModel.getEpgDaysList().first { day -> day.isSelected })
            }
            binding.epgIsLiveFilter.setliveFilterUiModel(false)
            viewModel.isLiveFilterActivated = false
        }
        epgDayAdapter.submitList(viewModel.getEpgDaysList())
        binding.epgDatesRecycler.adapter = epgDayAdapter

        // Scroll to the middle of the array at opening
        // And validate the need to scroll only once
        try {
            binding.epgDatesRecycler.post {
                val rootWidth = view?.width ?: return@post
                val centerDate: Int =
                    binding.epgDatesRecycler.computeHorizontalScrollRange() / 2 - rootWidth / 2
                if (viewModel.shouldCenterDates) {
                    binding.epgDatesRecycler.smoothScrollBy(centerDate, 0)
                    viewModel.shouldCenterDates = false
                }
            }
        } catch (e: Exception) {
            Timber.e("Epg setDatesRecycler  $e")
        }
    }

    override fun onResume() {
        super.onResume()

        setRecyclerView()

        activityViewModel.currentEvents.observe(viewLifecycleOwner) {
            currentEvent = it.firstOrNull { event -> event.isActiveEpg }
            viewModel.setUiModel(
                sport = currentEvent,
                epgDay = viewModel.getEpgDaysList().first { day -> day.isSelected },
            )

            if (currentEvent != null) {
                setDatesRecycler(false)
            } else {
                setDatesRecycler(true)
            }
        }

        viewModel.epgUiModel.observe(viewLifecycleOwner) {
            when (val epgStatus = it.status) {
                is EpgStatus.Default -> {
                    binding.epgPager.isVisible = false
                    if (viewModel.isEventActivated) {
                        currentEvent?.let { sport ->
                            viewModel.getEpgVideosListByEvent(
                                viewModel.getEpgDaysList().first { day -> day.isSelected },
                                sport,
                                filterViewModel.currentFilter.value,
                            )
                        }
                        binding.epgFilterButton.isVisible =
                            currentEvent != null && !currentEvent!!.shouldShowEpgSliderFlow
                        setLiveFilterVisibility()
                    } else {
                        viewModel.getEpgVideosListWithoutEvent(viewModel.getEpgDaysList().first { day -> day.isSelected })
                    }
                }
                is EpgStatus.BySportEvent -> {
                    binding.epgPager.isVisible = true
                    binding.epgPager.setBySportEventEpgStatus(epgStatus)
                }
            }
        }
        binding.epgPager.onTabSelected = { tab ->
            when (tab) {
                SelectedTab.OthersTab -> {
                    viewModel.getEpgVideosListWithoutEvent(viewModel.getEpgDaysList().first { day -> day.isSelected })
                    viewModel.isEventActivated = false
                    binding.epgFilterButton.isVisible = false
                    setLiveFilterVisibility()
                }
                is SelectedTab.SportEventTab -> {
                    viewModel.getEpgVideosListByEvent(
                        viewModel.getEpgDaysList().first { day -> day.isSelected },
                        tab.eventSport,
                        filterViewModel.currentFilter.value,
                    )
                    viewModel.isEventActivated = true
                    binding.epgFilterButton.isVisible =
                        currentEvent != null && !currentEvent!!.shouldShowEpgSliderFlow
                    setLiveFilterVisibility()
                }
                is SelectedTab.BroadcastFlowTab -> {
                    if (currentEvent?.shouldShowEpgSliderFlow == true) {
                        viewModel.getEpgVideosListByBroadcastFlow(
                            viewModel.getEpgDaysList().first { day -> day.isSelected },
                            tab.broadcastFlowUiModel.sport,
                            tab.broadcastFlowUiModel.broadcastFlow,
                        )
                    } else {
                        currentEvent?.let { sport ->
                            viewModel.getEpgVideosListByEvent(
                                viewModel.getEpgDaysList().first { day -> day.isSelected },
                                sport,
                                filterViewModel.currentFilter.value,
                            )
                        }
                    }
                    eventsTracker.trackEpgBroadcastFlowClickEvent(
                        event = tab.broadcastFlowUiModel.sport.name,
                        flow = tab.broadcastFlowUiModel.broadcastFlow.flowName,
                    )
                    viewModel.isEventActivated = true
                    binding.epgFilterButton.isVisible =
                        currentEvent != null && !currentEvent!!.shouldShowEpgSliderFlow
                    setLiveFilterVisibility()
                }
            }
        }
        binding.epgIsLiveFilter.setliveFilterUiModel(viewModel.isLiveFilterActivated)
        binding.epgIsLiveFilter.onTabSelected = { tab ->
            when (tab) {
                is EpgLiveFilterComponentView.SelectedTab.LivesTab -> {
                    viewModel.isLiveFilterActivated = true
                    epgCardAdapter.submitList(viewModel.epgVideosList.value?.filter { it is Live && it.isLive })
                    renderEpgListArea(viewModel.epgVideosList.value?.filter { it is Live && it.isLive })
                }
                is EpgLiveFilterComponentView.SelectedTab.OthersTab -> {
                    viewModel.isLiveFilterActivated = false
                    epgCardAdapter.submitList(viewModel.epgVideosList.value)
                    renderEpgListArea(viewModel.epgVideosList.value)
                }
            }
        }
        binding.epgFilterButton.setOnClickListener {
            getMainActivity().showBottomSheet()
            filterViewModel.shouldRestoreBottomSheetAfterRotationFilter = true
            val fragment = OlympicsFilterFragment()
            getMainActivity().supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.standardBottomSheet,
                    fragment,
                    "OlympicsFilterFragment.TAG"
                )
                .commit()
        }
        filterViewModel.currentFilter.observe(viewLifecycleOwner) {
            binding.epgFilterButton.text = it?.name ?: "Filtre"
            currentEvent?.takeIf { viewModel.isEventActivated }?.let { sport ->
                viewModel.getEpgVideosListByEvent(
                    viewModel.getEpgDaysList().first { day -> day.isSelected },
                    sport,
                    filterViewModel.currentFilter.value,
                )
            }
        }
        try {
            getMainActivity().binding.mainToolbar.toolbarAppbar.post {
                getMainActivity().binding.mainToolbar.toolbarAppbar.elevation = 0f
            }
        } catch (error: Exception) {
            logcat(Priority.E) { "Error can't access MainActivity  " + error.message }
        }
    }

    private fun setLiveFilterVisibility() {
        binding.epgIsLiveFilter.isVisible = currentEvent != null
                && !currentEvent!!.shouldShowEpgSliderFlow
                && viewModel.shouldShowLiveFilterComponent()
    }

    private fun renderEpgListArea(epgList: List<VideoDetail>?) {
        if (epgList.isNullOrEmpty()) {
            binding.epgTextEmptyList.visibility = View.VISIBLE
            binding.epgVideoListRecycler.visibility = View.GONE
        } else {
            binding.epgTextEmptyList.visibility = View.GONE
            binding.epgVideoListRecycler.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        activityViewModel.currentEvents.removeObservers(viewLifecycleOwner)
        viewModel.epgUiModel.removeObservers(viewLifecycleOwner)
        filterViewModel.currentFilter.removeObservers(viewLifecycleOwner)
    }

    override fun onStop() {
        super.onStop()
        getMainActivity().binding.mainToolbar.toolbarAppbar.elevation = 16f
    }
}
