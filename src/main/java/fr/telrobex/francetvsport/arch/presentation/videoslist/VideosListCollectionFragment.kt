package fr.telrobex.francetvsport.arch.presentation.videoslist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentVideosOrReplaysListBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.liveslist.ClipDataAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.RecyclerViewExt.hasNoAdapter
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
@OpenForTesting
class VideosListCollectionFragment :
    Hilt_VideosListCollectionFragment<FragmentVideosOrReplaysListBinding, VideosListCollectionFragment.VideosListCollectionFragmentDependencies>(
        R.layout.fragment_videos_or_replays_list
    ) {

    override lateinit var fragmentDependencies: VideosListCollectionFragmentDependencies

    override val binding: FragmentVideosOrReplaysListBinding by dataBinding()

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var loginStatesViewModel: LoginStatesViewModel

    @Inject
    lateinit var eventsTracker: EventsTracker

    private lateinit var viewModel: VideosListCollectionViewModel
    private var columns = 1

    private lateinit var sauvegardesViewModel: SauvegardesViewModel

    lateinit var clipAdapter: ClipDataAdapter

    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        columns = resources.getInteger(R.integer.lives_columns)
    }

    class VideosListCollectionFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: VideosListCollectionViewModel,
        val collectionId: String,
        val title: String,
        val sauvegardesViewModel: SauvegardesViewModel,
        val loginStatesViewModel: LoginStatesViewModel
    )

    @Generated
    override fun injectDependencies(): VideosListCollectionFragmentDependencies {
        val viewModel = ViewModelProvider(this).get<VideosListCollectionViewModel>()
        val args: VideosListCollectionFragmentArgs by navArgs()
        val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()
        val loginStatesViewModel =
            ViewModelFactory(findBaseSportApplication()).let {
                ViewModelProvider(findBaseSportApplication(), it).get<LoginStatesViewModel>()
            }
        return VideosListCollectionFragmentDependencies(
            eventsTracker,
            viewModel,
            args.collectionId,
            args.title,
            sauvegardesViewModel,
            loginStatesViewModel
        )
    }

    override fun onStart() {
        super.onStart()

        eventsTracker = fragmentDependencies.eventsTracker

        viewModel = fragmentDependencies.viewModel

        loginStatesViewModel = fragmentDependencies.loginStatesViewModel

        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel

        if (fragmentDependencies.title.isEmpty()) {
            setTitle(getString(R.string.videosList_appbar_title))
        } else {
            setTitle(fragmentDependencies.title)
        }

        if (isFirstTimeScreenShowing())
            eventsTracker.trackScreenViewEvent(VideosListFragment::class)

        setRecyclerView()
    }

    private fun setRecyclerView() {

        if (binding.replaysRecycler.hasNoAdapter()) {
            clipAdapter = ClipDataAdapter(true, { clip, position ->
                eventsTracker.trackOnVignetteVideoClickEvent(
                    clip as VideoDetail,
                    position,
                    provenancePage = ScreenViewEvent.VideosListViewEvent.pageName,
                    navigationTab = NavigationTab.HOME
                )
                val args: VideosListCollectionFragmentArgs by navArgs()
                val direction =
                    HomeDirections.actionFromHomeNavToVideoDetailActivity(
                        args.origin,
                        clip
                    )
                findNavController().navigate(direction)
            }, { clip, isBookmarked, position ->
                if (loginStatesViewModel.isConnected) {
                    if (isBookmarked) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedVideo((clip as VideoDetail))
                        eventsTracker.trackOnBookmarkClickEvent(false, true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedVideo((clip as VideoDetail))
                        eventsTracker.trackOnBookmarkClickEvent(false, false)
                    }
                } else {
                    // navigate to Login Landing
                    getMainActivity().navigateToLoginLandingFragment(true)
                    clip.isBookmarked = !isBookmarked
                    clipAdapter.notifyItemChanged(position)
                }
            })
            binding.replaysRecycler.layoutManager = GridLayoutManager(context, columns)
            binding.replaysRecycler.adapter = clipAdapter

            viewModel.getAllClipsByCollectionId(fragmentDependencies.collectionId)
            lifecycleScope.launchWhenStarted {
                viewModel.clips.collectLatest { list ->
                    clipAdapter.submitList(list)
                }
            }
        }

    }
}
