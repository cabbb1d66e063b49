package fr.telrobex.francetvsport.arch.presentation.sliderlist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentSliderListBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.tracking.slugify
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.home.ClipsSliderAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
@OpenForTesting
class SliderListFragment : Hilt_SliderListFragment<FragmentSliderListBinding, SliderListFragment.SliderListDependencies>(R.layout.fragment_slider_list) {

    override val binding by dataBinding<FragmentSliderListBinding>()

    private lateinit var clipsSliderAdapter: ClipsSliderAdapter

    private var slidersCollectJob: Job? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    override lateinit var fragmentDependencies: SliderListDependencies

    private lateinit var viewModel: SliderListViewModel
    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel

    override fun provideAppbarConfiguration(): AppBarConfiguration =
        AppBarConfiguration.Lev2WithUpButtonWithTitle()

    override fun onStart() {
        super.onStart()
        val (navigationTab: NavigationTab, trackingName: String) = if (fragmentDependencies.title.isEmpty()) {
            setTitle(getString(R.string.sliderList_appbar_title))
            Pair(NavigationTab.HOME, "essentiel_en_video")
        } else {
            setTitle(fragmentDependencies.title)
            Pair(NavigationTab.EVENT, fragmentDependencies.title.slugify())
        }

        eventsTracker = fragmentDependencies.eventsTracker
        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenSliders(trackingName, navigationTab)
        }

        viewModel = fragmentDependencies.viewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        viewModel.loadSliders(fragmentDependencies.filter)
        binding.slidersRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        clipsSliderAdapter = ClipsSliderAdapter(
            { video, indexVideoHorizontal, parentSlider ->
                eventsTracker.trackOnVignetteVideoClickEvent(
                    video,
                    indexVideoHorizontal,
                    trackingName,
                    parentSlider,
                    navigationTab
                )
                getMainActivity().navigateToVideoDetailFragment(video)
            },
            { video, isFavorite, indexVideoHorizontal, positionSliderVertical ->
                if (loginStatesViewModel.isConnected) {
                    if (isFavorite) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedVideo(video)
                        eventsTracker.trackOnBookmarkClickEvent(false, true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedVideo(video)
                        eventsTracker.trackOnBookmarkClickEvent(false, false)
                    }
                } else {
                    getMainActivity().navigateToLoginLandingFragment(true)
                    // Refresh the clip so its bookmark state reverts while the user is not logged in
                    video.isBookmarked = !isFavorite
                    binding.slidersRecycler.findViewHolderForAdapterPosition(positionSliderVertical)?.let {
                        it.itemView.findViewById<RecyclerView>(R.id.slider_clips_recycler).adapter?.notifyItemChanged(indexVideoHorizontal)
                    }
                }
            }
        )
        binding.slidersRecycler.adapter = clipsSliderAdapter

        slidersCollectJob?.cancel()
        slidersCollectJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.slidersList.collectLatest {
                clipsSliderAdapter.submitList(it)
                binding.buttonSeeAllVideos.root.visibility = if (fragmentDependencies.shouldShowSeeMoreButton) View.VISIBLE else View.GONE
            }
        }

        binding.buttonSeeAllVideos.root.setOnClickListener {
            getMainActivity().navigateToVideosListFragment(fragmentDependencies.filter)
        }
    }

    @Generated
    override fun injectDependencies(): SliderListDependencies {
        val vmFact = ViewModelFactory(findBaseSportApplication())
        val viewModel = ViewModelProvider(this, vmFact)[SliderListViewModel::class.java]

        val sliderListFragmentArgs by navArgs<SliderListFragmentArgs>()

        val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()

        val loginStatesViewModel = ViewModelProvider(findBaseSportApplication(), vmFact)[LoginStatesViewModel::class.java]

        return SliderListDependencies(
            eventsTracker = eventsTracker,
            viewModel = viewModel,
            filter = sliderListFragmentArgs.filter,
            title = sliderListFragmentArgs.title,
            shouldShowSeeMoreButton = sliderListFragmentArgs.shouldShowSeeMoreButton,
            sauvegardesViewModel = sauvegardesViewModel,
            loginStatesViewModel = loginStatesViewModel
        )
    }

    data class SliderListDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: SliderListViewModel,
        val filter: String,
        val title: String,
        val shouldShowSeeMoreButton: Boolean,
        val sauvegardesViewModel: SauvegardesViewModel,
        val loginStatesViewModel: LoginStatesViewModel
    )
}
