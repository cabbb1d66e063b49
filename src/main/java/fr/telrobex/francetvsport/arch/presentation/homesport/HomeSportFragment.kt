package fr.telrobex.francetvsport.arch.presentation.homesport

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.LivesDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.databinding.FragmentHomeSportBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.BaseMainActivity
import fr.telrobex.francetvsport.arch.presentation.base.TopBarViewModel
import fr.telrobex.francetvsport.arch.presentation.base.getCurrentTab
import fr.telrobex.francetvsport.arch.presentation.base.isTablet
import fr.telrobex.francetvsport.arch.presentation.home.ArticleAdapter
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportModel
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.HasTopAppbar
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.presentation.util.capitalizeFirstChar
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
@OpenForTesting
class HomeSportFragment :
    Hilt_HomeSportFragment<FragmentHomeSportBinding, HomeSportFragment.HomeSportFragmentDependencies>(R.layout.fragment_home_sport) {

    override val binding: FragmentHomeSportBinding by dataBinding()

    lateinit var articleAdapter: ArticleAdapter
    private lateinit var videoAdapter: VideoAdapter

    @Inject
    lateinit var eventsTracker: EventsTracker

    @Inject
    lateinit var eventBus: EventBus

    override lateinit var fragmentDependencies: HomeSportFragmentDependencies

    @Generated
    override fun injectDependencies(): HomeSportFragmentDependencies {
        val sportViewModel = ViewModelProvider(this).get(HomeSportViewModel::class.java)
        val topBarViewModel = ViewModelProvider(requireActivity()).get(TopBarViewModel::class.java)
        // Shared with the host activity
        val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()
        val loginStatesViewModel = ViewModelProvider(
            findBaseSportApplication(),
            ViewModelFactory(findBaseSportApplication())
        ).get(LoginStatesViewModel::class.java)
        return HomeSportFragmentDependencies(
            eventsTracker = eventsTracker,
            sportViewModel = sportViewModel,
            topBarViewModel = topBarViewModel,
            sauvegardesViewModel = sauvegardesViewModel,
            loginStatesViewModel = loginStatesViewModel
        )
    }

    lateinit var sportViewModel: HomeSportViewModel
    private lateinit var topBarViewModel: TopBarViewModel
    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel
    private var favoriteCheckedJob: Job? = null
    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val numberOfColumns = resources.getInteger(R.integer.zoning_columns)
        binding.homeArticlesRecycler.layoutManager = GridLayoutManager(requireContext(), numberOfColumns)
        articleAdapter = ArticleAdapter(
            ::onClickArticle,
            zoningColumns = numberOfColumns,
            onArticleBookmarked = { article, isAdded, position ->
                if (loginStatesViewModel.isConnected) {
                    if (isAdded) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = true, isEnabled = true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = true, isEnabled = false)
                    }
                } else {
                    getMainActivity().navigateToLoginLandingFragment(true)
                    article.isBookmarked = !isAdded
                    articleAdapter.notifyItemChanged(position)
                }
            }, isTable = isTablet()
        )
            .apply {
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }

        binding.homeArticlesRecycler.adapter = articleAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sportViewModel.articlesList.collectLatest { articles ->
                    articleAdapter.submitList(articles)
                    if (articles.isNotEmpty()) {
                        binding.lactualiteALireText.visibility = VISIBLE
                        binding.homeArticlesRecycler.visibility = VISIBLE
                        binding.voirToutLesArticles.root.visibility = VISIBLE
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        eventsTracker = fragmentDependencies.eventsTracker
        loginStatesViewModel = fragmentDependencies.loginStatesViewModel
        val args: HomeSportFragmentArgs by navArgs()
        val sport = args.sport

        setTitle(sport.name.lowercase())

        if (isFirstTimeScreenShowing()) {
            eventsTracker.trackHomeSportScreenViewEvent(sport.name, (getMainActivity() as BaseMainActivity).getCurrentTab())
        }
        sportViewModel = fragmentDependencies.sportViewModel
        topBarViewModel = fragmentDependencies.topBarViewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        sportViewModel.verifyExistFavorite(sport.toSportModel())
        sportViewModel.loadRecommendedSlidersAndHomeRecommendedAnHomeZonings(sport)
        val childThematicAdapter = ChildThematicAdapter(onClick = { sport ->
            eventsTracker.trackOnSubThematicButtonClickEvent(sport.name, sport.parent)
            getMainActivity().navigateToSportPageBySportName(sport.yattaQuery, sport.name)
        })
        binding.childThematicRecycler.visibility = VISIBLE
        binding.childThematicRecycler.adapter = childThematicAdapter
        sportViewModel.childrenSportsList.observe(viewLifecycleOwner) {
            childThematicAdapter.submitList(it)
            binding.childThematicRecycler.isVisible = it.isNotEmpty()
        }
        sportViewModel.isSportFavorite
            .filterNotNull()
            .onEach {
                (requireActivity() as? HasTopAppbar)?.configureAppBar(AppBarConfiguration.Lev2WithUpButtonWithTitleWithFavorite())
                setTitle(sport.name.lowercase())
                initFavoriteIcon(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        favoriteCheckedJob?.cancel()
        favoriteCheckedJob = lifecycleScope.launchWhenStarted {
            topBarViewModel.isFavoriteChecked.collect {
                if (it) {
                    sportViewModel.addFavorite(sport.toSportModel())
                    eventsTracker.trackAddSportToFavorites(sport.toSportModel().name)
                    eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.FavoriteEvent.AddToFavoriteEvent(sport.name.capitalizeFirstChar()))
                } else {
                    sportViewModel.deleteFavorite(sport.toSportModel())
                    eventsTracker.trackRemoveSportFromFavorites(sport.toSportModel().name)
                    eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.FavoriteEvent.RemoveFromFavoriteEvent(sport.name.capitalizeFirstChar()))
                }
            }
        }

        val numberOfColumns = resources.getInteger(R.integer.lives_columns)
        binding.livesRecyclerHomeSport.layoutManager = GridLayoutManager(requireContext(), numberOfColumns)
        videoAdapter = VideoAdapter(
            ::onNavigateToVideoDetailActivity,
            onVideoBookmarked = { replay, isAdded, position ->
                if (loginStatesViewModel.isConnected) {
                    if (isAdded) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedVideo(replay)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = false, isEnabled = true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedVideo(replay)
                        eventsTracker.trackOnBookmarkClickEvent(isArticle = false, isEnabled = false)
                    }
                } else {
                    getMainActivity().navigateToLoginLandingFragment(true)
                    replay.isBookmarked = !isAdded
                    videoAdapter.notifyItemChanged(position)
                }
            })
        binding.livesRecyclerHomeSport.adapter = videoAdapter
        sportViewModel.videosList.observe(viewLifecycleOwner) { videos ->
            if (videos.isNotEmpty()) {
                val vods = mutableListOf<Replay>()
                vods.addAll(videos.take(resources.getInteger(R.integer.home_sport_videos)))
                binding.textviewHomeFragmentLabelEnDirect.visibility = VISIBLE
                binding.livesSeparator.visibility = VISIBLE
                binding.voirPlusLivesButton.root.visibility = VISIBLE
                videoAdapter.submitList(vods)
                binding.livesRecyclerHomeSport.visibility = VISIBLE
            } else {
                binding.textviewHomeFragmentLabelEnDirect.visibility = GONE
                binding.livesSeparator.visibility = GONE
                binding.voirPlusLivesButton.root.visibility = GONE
                binding.livesRecyclerHomeSport.visibility = GONE
            }
        }
        setVoirPlusClickListeners(sport.yattaQuery, sport.picQuery)
    }

    private fun onNavigateToVideoDetailActivity(item: VideoDetail) {
        val id = findNavController().graph.id

        val fromHomeToVideoDetailDestinations = id == R.id.home

        val fromLivesToVideoDetailDestinations = id == R.id.lives

        val fromResultsToVideoDetailDestinations = id == R.id.results
        val fromEventsToVideoDetailDestinations = id == R.id.event
        if (fromHomeToVideoDetailDestinations) {
            findNavController().navigate(
                HomeDirections.actionFromHomeNavToVideoDetailActivity(
                    NavigationToVideoDetailDetailOrigin.HomeOrigin, item
                )
            )
        } else if (fromLivesToVideoDetailDestinations) {
            findNavController().navigate(
                LivesDirections.actionFromLivesNavToVideoDetailActivity(
                    NavigationToVideoDetailDetailOrigin.LiveOrigin, item
                )
            )
        } else if (fromResultsToVideoDetailDestinations) {
            findNavController().navigate(
                ResultsDirections.actionFromResultsNavToVideoDetailActivity(
                    NavigationToVideoDetailDetailOrigin.ResultsOrigin, item
                )
            )
        } else if (fromEventsToVideoDetailDestinations) {
            findNavController().navigate(
                EventDirections.actionFromEventNavToVideoDetailActivity(
                    NavigationToVideoDetailDetailOrigin.ResultsOrigin, item
                )
            )
        } else throw IllegalStateException("unknown graph for this destination fragment")
    }

    private fun onClickArticle(articleId: Int, item: Article, position: Int) {
        val id = findNavController().graph.id

        val fromHomeToArticleDetailDestinations = id == R.id.home

        val fromLivesToArticleDetailDestinations = id == R.id.lives

        val fromResultsToArticleDetailDestinations = id == R.id.results
        val fromEventToArticleDetailDestination = id == R.id.event
        if (fromHomeToArticleDetailDestinations)
            findNavController().navigate(
                HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId)
            )
        else if (fromLivesToArticleDetailDestinations) {
            findNavController().navigate(
                LivesDirections.actionFromLivesNavToArticleDetailFragment(articleId)
            )
        } else if (fromResultsToArticleDetailDestinations) {
            findNavController().navigate(
                ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId)
            )
        } else if (fromEventToArticleDetailDestination)
            findNavController().navigate(
                EventDirections.actionFromEventNavToArticleDetailFragment(articleId)
            )
        else throw IllegalStateException("unknow graph for this destination fragement")
    }

    private fun setVoirPlusClickListeners(yattaQuery: String, picQuery: String) {
        binding.voirPlusLivesButton.root.setOnClickListener {
            getMainActivity().navigateToVideosListFragment(yattaQuery)
        }
        binding.voirToutLesArticles.root.setOnClickListener {
            getMainActivity().navigateToArticlesListFragment(picQuery)
        }
    }

    data class HomeSportFragmentDependencies(
        val eventsTracker: EventsTracker,
        val sportViewModel: HomeSportViewModel,
        val topBarViewModel: TopBarViewModel,
        val sauvegardesViewModel: SauvegardesViewModel,
        val loginStatesViewModel: LoginStatesViewModel
    )
}
