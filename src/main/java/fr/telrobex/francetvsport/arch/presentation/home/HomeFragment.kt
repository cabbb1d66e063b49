package fr.telrobex.francetvsport.arch.presentation.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.databinding.FragmentHomeBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeArticleBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeEventBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeFavoriteBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeImmersiveBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeLiveBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeMeaBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutHomeVideoBinding
import fr.telrobex.francetvsport.arch.databinding.LayoutOnBoardingWindowBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.home.HomeScreen
import fr.telrobex.francetvsport.arch.domain.entities.home.HomeScreenBloc
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.domain.usecases.GetSportsOfTheMomentUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.home.GetHomeScreenUseCase
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMeaSliderUseCaseResponse
import fr.telrobex.francetvsport.arch.domain.usecases.videos.GetMixedSliderListUseCaseResponse
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.isTablet
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab
import fr.telrobex.francetvsport.arch.presentation.drawer.SportCardAdapter
import fr.telrobex.francetvsport.arch.presentation.home.HomeViewModel.OnBoardingState
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.home.models.toSportUiModel
import fr.telrobex.francetvsport.arch.presentation.liveslist.LiveHomeAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AccessibilityHelper
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.BlocState
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.GlobalPageState
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.presentation.util.SwipeRefreshLayoutExt.doWhenPullToRefresh
import fr.telrobex.francetvsport.arch.presentation.util.SwipeRefreshLayoutExt.stopRefreshing
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Public so code outside this file can read it, while DEFAULT_PIC_QUERY below stays private to
 * this file.
 */
const val DEFAULT_YATTA_QUERY: String = "sport"

private const val DEFAULT_PIC_QUERY: String = "sports"

@AndroidEntryPoint
@OpenForTesting
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeFragment.HomeFragmentDependencies>(R.layout.fragment_home) {

    data class HomeFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: HomeViewModel,
        val loginStatesViewModel: LoginStatesViewModel,
        val navController: NavController,
        val sauvegardesViewModel: SauvegardesViewModel
    )

    private lateinit var immersiveBinding: LayoutHomeImmersiveBinding
    private lateinit var liveBinding: LayoutHomeLiveBinding
    private lateinit var videoBinding: LayoutHomeVideoBinding
    private lateinit var eventBinding: LayoutHomeEventBinding
    private lateinit var meaBinding: LayoutHomeMeaBinding
    private lateinit var articleBinding: LayoutHomeArticleBinding
    private lateinit var favoriteBinding: LayoutHomeFavoriteBinding

    @Inject
    internal lateinit var getHomeScreenUseCase: GetHomeScreenUseCase

    override val binding: FragmentHomeBinding by dataBinding()
    private lateinit var viewModel: HomeViewModel
    private lateinit var loginStatesViewModel: LoginStatesViewModel
    private lateinit var sauvegardesViewModel: SauvegardesViewModel
    override lateinit var fragmentDependencies: HomeFragmentDependencies

    @Inject
    internal lateinit var eventsTracker: EventsTracker

    @Inject
    internal lateinit var eventBus: EventBus

    private lateinit var sportCardAdapter: SportCardAdapter
    private lateinit var favoriteSportCardAdapter: FavoriteSportCardAdapter
    private lateinit var liveAdapter: LiveHomeAdapter
    private lateinit var recommendedLiveAdapter: MixedSliderAdapter
    private lateinit var articleAdapter: ArticleAdapter
    private lateinit var meaSliderAdapter: SliderMeaAdapter
    private lateinit var navController: NavController
    private var pageStateJob: Job? = null
    private var favoriteSportsJob: Job? = null
    private var onBoardingJob: Job? = null

    @Generated
    override fun injectDependencies(): HomeFragmentDependencies {
        val factory = ViewModelFactory(findBaseSportApplication())
        val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        val loginStatesViewModel = ViewModelProvider(getSportApplication(), factory)[LoginStatesViewModel::class.java]
        val navController = findNavController()
        val sauvegardesViewModel by activityViewModels<SauvegardesViewModel>()

        return HomeFragmentDependencies(
            eventsTracker,
            homeViewModel,
            loginStatesViewModel,
            navController,
            sauvegardesViewModel
        )
    }

    override fun provideAppbarConfiguration(): AppBarConfiguration =
        AppBarConfiguration.Lev1WithHamburgerButtonWithLogoWithLogin()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val homeScreenResult = getHomeScreenUseCase.invoke()
        setupHomeScreenBlocsInOrder(homeScreenResult.value)
    }

    override fun onStart() {
        super.onStart()

        navController = fragmentDependencies.navController
        if (!splashScreenWatcher().hasVisitedSplashScreen) {
            navController
                .navigate(HomeFragmentDirections.actionHomeFragmentToSplashFragment())
        } else {
            binding.lifecycleOwner = viewLifecycleOwner
            eventsTracker = fragmentDependencies.eventsTracker
            viewModel = fragmentDependencies.viewModel
            this.loginStatesViewModel = fragmentDependencies.loginStatesViewModel
            this.sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel

            observeOnBoarding()

            trackScreenViewEvent()

            setSwipeRefreshLayout()

            setFavoriteBloc()

            setSportOfTheMomentBloc()

            setLivesBloc()

            setClipsBloc()

            setArticlesBloc()

            setMeaSliderBloc()

            setupHeadingsLevel2ContentDescription()

            loadContent()

            pageStateJob?.cancel()
            pageStateJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.homePageState.collectLatest { homePageState ->
                    renderPageState(homePageState, this)
                }
            }

            favoriteSportsJob?.cancel()
            favoriteSportsJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.favoriteSportsList.collectLatest { setFavoriteBlocData(it) }
            }
        }
    }

    private fun setupHomeScreenBlocsInOrder(homeScreen: HomeScreen) {
        homeScreen.forEachBloc() { bloc ->
            when (bloc) {
                HomeScreenBloc.FAVORITE -> {
                    favoriteBinding = LayoutHomeFavoriteBinding.inflate(LayoutInflater.from(requireContext()))
                    binding.blocContent.addView(favoriteBinding.root)
                }
                HomeScreenBloc.IMMERSIVE -> {
                    immersiveBinding = LayoutHomeImmersiveBinding.inflate(LayoutInflater.from(requireContext()))
                    binding.blocContent.addView(immersiveBinding.root)
                }
                HomeScreenBloc.EVENT -> {
                    eventBinding = LayoutHomeEventBinding.inflate(LayoutInflater.from(requireContext()))
                    eventBinding.setIsLastBloc(homeScreen.isLastBloc(bloc))
                    binding.blocContent.addView(eventBinding.root)
                }
                HomeScreenBloc.LIVE -> {
                    liveBinding = LayoutHomeLiveBinding.inflate(LayoutInflater.from(requireContext()))
                    liveBinding.setIsLastBloc(homeScreen.isLastBloc(bloc))
                    binding.blocContent.addView(liveBinding.root)
                }
                HomeScreenBloc.VIDEO -> {
                    videoBinding = LayoutHomeVideoBinding.inflate(LayoutInflater.from(requireContext()))
                    videoBinding.setIsLastBloc(homeScreen.isLastBloc(bloc))
                    binding.blocContent.addView(videoBinding.root)
                }
                HomeScreenBloc.ARTICLE -> {
                    articleBinding = LayoutHomeArticleBinding.inflate(LayoutInflater.from(requireContext()))
                    articleBinding.setIsLastBloc(homeScreen.isLastBloc(bloc))
                    binding.blocContent.addView(articleBinding.root)
                }
                HomeScreenBloc.MEA_SLIDER -> {
                    meaBinding = LayoutHomeMeaBinding.inflate(LayoutInflater.from(requireContext()))
                    binding.blocContent.addView(meaBinding.root)
                }
                else -> Unit
            }
        }

        binding.globalError.buttonErrorRetry.setOnClickListener {
            loadContent()
        }
    }

    private fun observeOnBoarding() {
        onBoardingJob?.cancel()
        onBoardingJob = viewModel.shouldShowOnBoardingEvent.onEach {
            showOnBoarding(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showOnBoarding(onBoardingState: OnBoardingState) {
        val onBoardingWindowBinding = LayoutOnBoardingWindowBinding.inflate(LayoutInflater.from(requireContext()))
        val widthAndHeight = ViewGroup.LayoutParams.MATCH_PARENT
        val window = PopupWindow(onBoardingWindowBinding.root, widthAndHeight, widthAndHeight, true)

        if (onBoardingState is OnBoardingState.PushOnBoarding) {
            onBoardingWindowBinding.onBoardingText.text = requireContext().getString(R.string.on_boarding_push_text)
            onBoardingWindowBinding.onBoardingIcon.setImageResource(R.drawable.ic_bell_black_solid)
            onBoardingWindowBinding.burgerMenuIV.visibility = View.VISIBLE
            onBoardingWindowBinding.boardingCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 0f
            }

        } else if (onBoardingState == OnBoardingState.BookmarkOnBoarding) {
            onBoardingWindowBinding.onBoardingText.text = requireContext().getString(R.string.on_boarding_bookmark_text)
            onBoardingWindowBinding.onBoardingIcon.setImageResource(R.drawable.ic_bookmark_on)
            onBoardingWindowBinding.personMenuIV.visibility = View.VISIBLE
            onBoardingWindowBinding.boardingCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 1f
            }
        }

        window.showAtLocation(view, Gravity.CENTER, 0, 0)

        onBoardingWindowBinding.onBoardingAlertDismissButton.setOnClickListener {
            if (onBoardingState is OnBoardingState.PushOnBoarding) {
                viewModel.setOnBoardingAsShowed()
            } else if (onBoardingState == OnBoardingState.BookmarkOnBoarding) {
                viewModel.setOnBoardingBookmarkAsShowed()
            }
            window.dismiss()
        }
    }

    private fun trackScreenViewEvent() {
        if (isFirstTimeScreenShowing()) eventsTracker.trackScreenViewEvent(this::class)
    }

    private fun setSwipeRefreshLayout() {
        binding.fragmentHomeSwipeRefreshLayout.doWhenPullToRefresh(viewLifecycleOwner.lifecycleScope, { viewModel.loadAllContentExpectFavorites() })
    }

    private fun loadContent() {
        viewModel.loadAllContent()
    }

    private fun setFavoriteBloc() {
        favoriteSportCardAdapter = FavoriteSportCardAdapter(
            {
                getMainActivity().navigateToPageBySport(it)
                eventsTracker.trackOnClickOnShortCutHomeClickEvent(it.name)
            },
            {
                findNavController().navigate(HomeFragmentDirections.actionFromHomeNavToEditFavoriteSportsFragment())
                eventsTracker.trackOnAddFavoritesFromHomeClickEvent()
            }
        )

        favoriteBinding.favoritesShortcutsRecycler.adapter = favoriteSportCardAdapter
        favoriteBinding.addFavoriteSportHomeFragmentLayout.addFavoriteSportButton.setOnClickListener {
            eventsTracker.trackOnClickOnAddShortCutHomeClickEvent()
            findNavController().navigate(HomeFragmentDirections.actionFromHomeNavToEditFavoriteSportsFragment())
        }
    }

    private fun setSportOfTheMomentBloc() {
        eventBinding.sportsOfTheMomentRecycler.layoutManager = GridLayoutManager(
            requireContext(), resources.getInteger(R.integer.zoning_columns)
        )

        sportCardAdapter =
            SportCardAdapter {
                eventsTracker.trackOnSportEvenementEnCoursHomeClickEvent(it.name)
                getMainActivity().navigateToPageBySport(it.toSportUiModel())
            }
        eventBinding.sportsOfTheMomentRecycler.adapter = sportCardAdapter
    }

    private fun setLivesBloc() {
        liveBinding.livesRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        liveAdapter =
            LiveHomeAdapter { item, _ ->
                findNavController()
                    .navigate(
                        HomeDirections.actionFromHomeNavToVideoDetailActivity(
                            NavigationToVideoDetailDetailOrigin.HomeOrigin,
                            item as VideoDetail
                        )
                    )
            }

        liveBinding.livesRecycler.adapter = liveAdapter
        liveBinding.voirPlusLivesButton.root.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionFromHomeNavToAllLivesListFragment("sport")
            )
        }
    }

    private fun navigateToSportHome(label: String, urlComplete: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            putExtra("Uri", "ftvsport://sportHome")
            putExtra("sportLabel", label)
            putExtra("sportUrlComplete", urlComplete)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun setClipsBloc() {

        videoBinding.recommendedClipsRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        recommendedLiveAdapter =
            MixedSliderAdapter(
                { item, dataSourcePosition, parentSlider ->

                    eventsTracker.trackOnVignetteVideoClickEvent(
                        item,
                        dataSourcePosition,
                        ScreenViewEvent.HomeScreenViewEvent.pageName,
                        parentSlider,
                        NavigationTab.HOME
                    )

                    findNavController().navigate(
                        HomeDirections.actionFromHomeNavToVideoDetailActivity(
                            NavigationToVideoDetailDetailOrigin.HomeOrigin,
                            item
                        )
                    )
                },
                { urlComplete: String, label: String ->
                    getMainActivity().navigateToSportPageByVideoTag(urlComplete, label)
                },
                { urlComplete: String, label: String ->
                    getMainActivity().navigateToSportPageByVideoTag(urlComplete, label)
                },
                { collectionId: String, title: String ->
                    findNavController().navigate(
                        HomeFragmentDirections.actionFromHomeNavToVideosListCollectionFragment(
                            collectionId,
                            NavigationToVideoDetailDetailOrigin.HomeOrigin,
                            title
                        )
                    )
                },
            ).apply {
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }

        videoBinding.recommendedClipsRecycler.adapter = recommendedLiveAdapter

        videoBinding.voirToutLEssentiel.root.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMixedSliderListFragment())
        }

        videoBinding.recommendedClipsErrorBlock.buttonErrorRetry.setOnClickListener {
            loadContent()
        }
    }

    private fun setMeaSliderBloc() {

        meaBinding.recommendedClipsRecycler.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        meaSliderAdapter = SliderMeaAdapter(
            "",
            { item, dataSourcePosition, parentSlider ->

                eventsTracker.trackOnVignetteVideoClickEvent(
                    item,
                    dataSourcePosition,
                    ScreenViewEvent.HomeScreenViewEvent.pageName,
                    parentSlider,
                    NavigationTab.HOME
                )

                findNavController().navigate(
                    HomeDirections.actionFromHomeNavToVideoDetailActivity(
                        NavigationToVideoDetailDetailOrigin.HomeOrigin,
                        item
                    )
                )
            },
            { urlComplete: String, label: String ->
                getMainActivity().navigateToSportPageByVideoTag(urlComplete, label)
            },
            { urlComplete: String, label: String ->
                getMainActivity().navigateToSportPageByVideoTag(urlComplete, label)
            },
        ).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        meaBinding.recommendedClipsRecycler.adapter = meaSliderAdapter

        meaBinding.recommendedClipsErrorBlock.buttonErrorRetry.setOnClickListener {
            loadContent()
        }
    }

    private fun setArticlesBloc() {
        val columnCount = resources.getInteger(R.integer.zoning_columns)
        articleBinding.homeArticlesRecycler.layoutManager = GridLayoutManager(requireContext(), columnCount)

        articleAdapter = ArticleAdapter(
            ::onClickArticle,
            columnCount,
            { article, isBookmarked, position ->
                if (loginStatesViewModel.isConnected) {
                    if (isBookmarked) {
                        eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.ArticleBookmarkedEvent)
                        sauvegardesViewModel.saveBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(true, true)
                    } else {
                        sauvegardesViewModel.deleteBookmarkedArticle(article)
                        eventsTracker.trackOnBookmarkClickEvent(true, false)
                    }
                } else {
                    getMainActivity().navigateToLoginLandingFragment(true)
                    article.isBookmarked = !isBookmarked
                    articleAdapter.notifyItemChanged(position)
                }
            },
            isTablet()
        ).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        articleBinding.homeArticlesRecycler.adapter = articleAdapter

        articleBinding.voirToutLesArticles.root.setOnClickListener {
            getMainActivity().navigateToArticlesListFragment("sports")
        }

        articleBinding.articlesErrorBlock.buttonErrorRetry.setOnClickListener {
            loadContent()
        }
    }

    internal fun onClickArticle(articleId: Int, article: Article, position: Int) {
        findNavController().navigate(HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId))
        eventsTracker.trackOnVignetteArticleClickEvent(
            article,
            position,
            ScreenViewEvent.HomeScreenViewEvent.pageName,
            null,
            NavigationTab.HOME
        )
    }

    private fun setupHeadingsLevel2ContentDescription() {
        with(eventBinding.textviewHomeFragmentLabelSportOfTheMoment) {
            contentDescription = "${eventBinding.textviewHomeFragmentLabelSportOfTheMoment.text}, titre 2"
        }
        with(liveBinding.textviewHomeFragmentLabelEnDirect) {
            contentDescription = "${liveBinding.textviewHomeFragmentLabelEnDirect.text}, titre 2"
        }
        with(videoBinding.lessentielEnVideoText) {
            contentDescription = "${videoBinding.lessentielEnVideoText.text}, titre 2"
        }
        with(articleBinding.lactualiteALireText) {
            contentDescription = "${articleBinding.lactualiteALireText.text}, titre 2"
        }

        AccessibilityHelper.disableClassAnnouncementDelegate(eventBinding.textviewHomeFragmentLabelSportOfTheMoment)
        AccessibilityHelper.disableClassAnnouncementDelegate(liveBinding.textviewHomeFragmentLabelEnDirect)
        AccessibilityHelper.disableClassAnnouncementDelegate(videoBinding.lessentielEnVideoText)
        AccessibilityHelper.disableClassAnnouncementDelegate(articleBinding.lactualiteALireText)
    }

    internal fun setPageState(pageState: GlobalPageState) {
        binding.pageState = pageState
        liveBinding.pageState = pageState
        eventBinding.pageState = pageState
        immersiveBinding.pageState = pageState
        articleBinding.pageState = pageState
        videoBinding.pageState = pageState
        meaBinding.pageState = pageState
    }

    internal fun setSportOfTheMomentBlocData(sportsOfTheMomentUseCaseResponseResult: Result<GetSportsOfTheMomentUseCaseResponse>) {
        if (sportsOfTheMomentUseCaseResponseResult is Result.Success) {
            sportsOfTheMomentUseCaseResponseResult.data.let {
                if (it.shouldShowBloc) {
                    it.sportsOfTheMoment.firstOrNull { item -> item.isImmersive }?.let { item -> setImmersiveBlocData(item) }
                    setEventBlocData(it.sportsOfTheMoment.filterNot { item -> item.isImmersive }, it.title)
                }
            }
        } else {
            eventBinding.sportOfTheMomentBlocState = BlocState.ERROR
            immersiveBinding.sportImmersiveBlocState = BlocState.ERROR
            logcat { "Error while loading sports of the moment" }
        }
    }

    private fun setEventBlocData(eventsList: List<Sport>, title: String) {
        if (eventsList.isEmpty()) return
        sportCardAdapter.submitList(eventsList)
        eventBinding.sportOfTheMomentBlocState = BlocState.SUCCESS
        eventBinding.textviewHomeFragmentLabelSportOfTheMoment.text = title
    }

    private fun setImmersiveBlocData(eventImmersive: Sport) {
        immersiveBinding.sportImmersiveBlocState = BlocState.SUCCESS
        immersiveBinding.description.text = eventImmersive.description
        GlideHelper.fulfillScaled(
            eventImmersive.urlBackground,
            R.drawable.placehoder_16_9,
            R.drawable.placehoder_16_9,
            immersiveBinding.background
        )
        GlideHelper.fulfill(
            eventImmersive.urlLogo,
            R.drawable.placeholder_1_1,
            R.drawable.placeholder_1_1,
            immersiveBinding.logo
        )
        immersiveBinding.accessEvent.setOnClickListener {
            eventsTracker.trackOnSportEvenementEnCoursHomeClickEvent(eventImmersive.name)
            getMainActivity().navigateToPageBySport(eventImmersive.toSportUiModel())
        }
    }

    internal fun setFavoriteBlocData(sports: List<SportUiModelType>) {
        favoriteSportCardAdapter.submitList(sports)
        favoriteBinding.favoritesShortcutsRecycler.visibility = if (sports.isNotEmpty()) View.VISIBLE else View.GONE
        favoriteBinding.addFavoriteSportHomeFragmentLayout.root.visibility = if (sports.isNotEmpty()) View.GONE else View.VISIBLE
    }

    internal fun setLivesBlocData(liveListResult: Result<List<Live>>) {
        if (liveListResult is Result.Success && liveListResult.data.isNotEmpty()) {
            liveBinding.liveListBlocState = BlocState.SUCCESS
            liveAdapter.submitList(liveListResult.data)
        } else {
            liveBinding.liveListBlocState = BlocState.ERROR
        }
    }

    internal fun setMixedSliderListBlocData(recommendedClipsListUseCaseResponseResult: Result<GetMixedSliderListUseCaseResponse>) {
        if (recommendedClipsListUseCaseResponseResult is Result.Success) {
            recommendedClipsListUseCaseResponseResult.data.let { (sliders, hasContent) ->
                recommendedLiveAdapter.submitList(sliders)
                if (hasContent) videoBinding.clipListBlocState = BlocState.SUCCESS
            }
        } else {
            logcat { "Error while loading mixed sliders" }
            videoBinding.clipListBlocState = BlocState.ERROR
        }
    }

    internal fun setMeaSliderBlocData(meaSliderUseCaseResponse: Result<GetMeaSliderUseCaseResponse>) {
        if (meaSliderUseCaseResponse is Result.Success) {
            meaSliderUseCaseResponse.data.let { (slider, hasContent) ->
                meaSliderAdapter.submitList(slider.itemList)
                if (hasContent) meaBinding.clipListBlocState = BlocState.SUCCESS
            }
        } else {
            logcat { "Error while loading MEA slider" }
            meaBinding.clipListBlocState = BlocState.ERROR
        }
    }

    internal fun setArticlesBlocData(articlesResult: Result<List<Article>>) {
        if (articlesResult is Result.Success) {
            val data = articlesResult.data
            articleAdapter.submitList(data)
            if (data.isNotEmpty()) articleBinding.articleListBlocState = BlocState.SUCCESS
        } else {
            logcat { "Error while loading articles" }
            articleBinding.articleListBlocState = BlocState.ERROR
        }
    }

    override fun onStop() {
        super.onStop()
        binding.fragmentHomeSwipeRefreshLayout.stopRefreshing()
    }

    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                logcat { "Notification permission granted" }
            } else {
                logcat { "Notification permission denied" }
            }
            viewModel.updateUserNotificationConsent(isGranted)
        }

    private fun checkNotificationPermissionAndroid13() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                viewModel.updateUserNotificationConsent(true)
                logcat { "Notification permission already granted" }
            }

            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) -> {
                logcat { "Notification permission rationale should be shown" }
                viewModel.updateUserNotificationConsent(false)
            }

            else -> {
                logcat { "Requesting notification permission" }
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
