package fr.telrobex.francetvsport.arch.presentation.videoslist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.SharedGraphDirections
import fr.telrobex.francetvsport.arch.databinding.FragmentVideosOrReplaysListBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.liveslist.ReplayPagingDataAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
@OpenForTesting
class VideosListFragment : Hilt_VideosListFragment<FragmentVideosOrReplaysListBinding, VideosListFragment.VideosListFragmentDependencies>(R.layout.fragment_videos_or_replays_list) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    override val binding: FragmentVideosOrReplaysListBinding by dataBinding()

    override lateinit var fragmentDependencies: VideosListFragmentDependencies

    lateinit var viewModel: VideosListViewModel
    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel
    lateinit var replayAdapter: ReplayPagingDataAdapter

    private var columns: Int = 1

    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    /**
     * Récupération et injection des dépendances présentes dans les viewModels
     */
    @Generated
    override fun injectDependencies() = ViewModelProvider(this).get<VideosListViewModel>().let {
        val args: VideosListFragmentArgs by navArgs()
        val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()
        val factory = ViewModelFactory(findBaseSportApplication())
        val loginStatesViewModel = ViewModelProvider(findBaseSportApplication(), factory).get<LoginStatesViewModel>()
        VideosListFragmentDependencies(
                eventsTracker = eventsTracker,
                viewModel = it,
                yattaQuerry = args.yattaQuerry,
                sauvegardesViewModel = sauvegardesViewModel,
                loginStatesViewModel = loginStatesViewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        columns = resources.getInteger(R.integer.lives_columns)

        replayAdapter = ReplayPagingDataAdapter(
                true,
                { replay, position ->
                    eventsTracker.trackOnVignetteVideoClickEvent(replay as VideoDetail, position, ScreenViewEvent.VideosListViewEvent.pageName, navigationTab = NavigationTab.HOME)
                    val args: VideosListFragmentArgs by navArgs()
                    findNavController().navigate(SharedGraphDirections.actionFromSharedNavToVideoDetailActivity(args.origin, replay as VideoDetail))
                },
                { replay, status, position ->
                    if (loginStatesViewModel.isConnected) {
                        if (status) {
                            eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                            sauvegardesViewModel.saveBookmarkedVideo(replay as VideoDetail)
                            eventsTracker.trackOnBookmarkClickEvent(false, true)
                        } else {
                            sauvegardesViewModel.deleteBookmarkedVideo(replay as VideoDetail)
                            eventsTracker.trackOnBookmarkClickEvent(false, false)
                        }
                    } else {
                        getMainActivity().navigateToLoginLandingFragment(true)
                        replay.isBookmarked = !status
                        replayAdapter.notifyItemChanged(position)
                    }
                }
        )

        replayAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.replaysRecycler.layoutManager = GridLayoutManager(context, columns)
        binding.replaysRecycler.adapter = replayAdapter

        setRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        eventsTracker = fragmentDependencies.eventsTracker
        viewModel = fragmentDependencies.viewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel
        setTitle(getString(R.string.videosList_appbar_title))
        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackScreenViewEvent(VideosListFragment::class)
        }
        viewModel.getVideos(fragmentDependencies.yattaQuerry)
    }

    private fun setRecyclerView() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.videos.collectLatest {
                    replayAdapter.submitData(it)
                }
            }
        }
    }

    /**
     * Permet de transporter les différentes dépendances du [VideosListFragment]
     */
    class VideosListFragmentDependencies(
            val eventsTracker: EventsTracker,
            val viewModel: VideosListViewModel,
            val yattaQuerry: String,
            val sauvegardesViewModel: SauvegardesViewModel,
            val loginStatesViewModel: LoginStatesViewModel
    )
}
