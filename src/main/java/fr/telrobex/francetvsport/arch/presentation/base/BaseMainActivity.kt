package fr.telrobex.francetvsport.arch.presentation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.EventDirections
import fr.telrobex.francetvsport.arch.HomeDirections
import fr.telrobex.francetvsport.arch.LivesDirections
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.ResultsDirections
import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.application.SplashScreenWatcher
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.databinding.ActivityMainBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleTag
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.domain.usecases.nps.GetLaunchCounterUseCase
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.counter.LaunchCounterRepositoryImpl
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragmentDirections
import fr.telrobex.francetvsport.arch.presentation.cmp.CmpUiHelper
import fr.telrobex.francetvsport.arch.presentation.cmp.attracker.ATMentionsLegalesFragment
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel1Fragment
import fr.telrobex.francetvsport.arch.presentation.drawer.DrawerLevel1FragmentDirections
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterFragment
import fr.telrobex.francetvsport.arch.presentation.event.OlympicsFilterViewModel
import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType
import fr.telrobex.francetvsport.arch.presentation.login.AuthenticationStateListener
import fr.telrobex.francetvsport.arch.presentation.login.AuthenticationStateObserver
import fr.telrobex.francetvsport.arch.presentation.login.LoginEventViewModelFacade
import fr.telrobex.francetvsport.arch.presentation.login.LoginLandingFragment
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaHelper
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaInitializer
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel
import fr.telrobex.francetvsport.arch.presentation.results.ThematicSelection
import fr.telrobex.francetvsport.arch.presentation.review.InAppReviewHelper
import fr.telrobex.francetvsport.arch.presentation.shared.SharedActivity
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.presentation.util.Callback
import fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler
import fr.telrobex.francetvsport.arch.presentation.util.HasTopAppbar
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.presentation.util.isLastFragmentInstanceOfAny
import fr.telrobex.francetvsport.arch.presentation.util.setupWithNavController
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import fr.telrobex.login.app.view.ui.LoginMainFragment
import fr.telrobex.login.app.view.ui.signin.ConnectFragment
import fr.telrobex.login.app.view.ui.signup.RegisterFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
@OpenForTesting
abstract class BaseMainActivity : Hilt_BaseMainActivity(), HasTopAppbar, SharedActivity {

    @Generated
    protected fun injectBaseDependencies(): BaseMainActivityDependencies {
        val baseViewModelFactory = ViewModelFactory(baseSportApplication)
        val customSnackBarViewModel = ViewModelProvider(this)[CustomSnackBarViewModel::class.java]
        val mainActivityViewModel = ViewModelProvider(this, baseViewModelFactory)[MainActivityViewModel::class.java]
        val cmpConfiguration = DependencyInjector.injectCmpConfiguration(baseSportApplication)
        val loginEventViewModelFacade = LoginEventViewModelFacade.create(baseSportApplication, this)
        val loginStatesViewModel = ViewModelProvider(baseSportApplication, baseViewModelFactory)[LoginStatesViewModel::class.java]
        val olympicsFilterViewModel = ViewModelProvider(this, baseViewModelFactory)[OlympicsFilterViewModel::class.java]
        val topBarViewModel = ViewModelProvider(this, baseViewModelFactory)[TopBarViewModel::class.java]
        val usabillaViewModel = ViewModelProvider(this)[UsabillaViewModel::class.java]
        val scope = lifecycleScope.coroutineContext
        val launchCounterRepository = LaunchCounterRepositoryImpl(baseSportApplication)
        val getLaunchCounterUseCase = GetLaunchCounterUseCase(launchCounterRepository)
        val isConnectedFlow = loginStatesViewModel.isConnectedFlow
        val usabillaHelper = UsabillaHelper(baseSportApplication, this, apiConfig)
        lifecycle.addObserver(usabillaHelper)
        val usabillaInitializer = UsabillaInitializer(scope, getLaunchCounterUseCase, cmpConfiguration, isConnectedFlow, usabillaHelper)
        val inAppReviewHelper = InAppReviewHelper(ReviewManagerFactory.create(this))
        return BaseMainActivityDependencies(eventsTracker, mainActivityViewModel, customSnackBarViewModel, usabillaInitializer, loginEventViewModelFacade, loginStatesViewModel, topBarViewModel, inAppReviewHelper, olympicsFilterViewModel, usabillaViewModel)
    }

    @Inject
    lateinit var apiConfig: ApiConfig

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    lateinit var binding: ActivityMainBinding

    internal lateinit var currentNavController: LiveData<NavController>

    internal lateinit var customSnackBarNotifierHandler: CustomSnackBarNotifierHandler


    private lateinit var baseMainActivityDependencies: BaseMainActivityDependencies

    internal lateinit var customSnackBarViewModel: CustomSnackBarViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var loginEventViewModelFacade: LoginEventViewModelFacade
    private lateinit var loginStatesViewModel: LoginStatesViewModel
    private lateinit var topBarViewModel: TopBarViewModel
    private lateinit var filterViewModel: OlympicsFilterViewModel
    private lateinit var usabillaViewModel: UsabillaViewModel

    private var canSkipLogin = false

    private lateinit var inAppReviewHelper: InAppReviewHelper
    private var isFromDeepLink: Boolean = false

    private lateinit var standardBottomSheetBehavior: BottomSheetBehavior<View>

    private val baseSportApplication
        get() = applicationContext as BaseSportApplication

    private val splashScreenWatcher
        get() = applicationContext as SplashScreenWatcher

    /** Navigation Drawer Host Fragment */
    private lateinit var drawerHostFragment: NavHostFragment

    /** In app Update */
    private lateinit var inAppUpdateHelper: InAppUpdateHelper
    private var shouldShowUpdatePopup = true

    private lateinit var currentAppBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_main,
        )
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor =
                resources.getColor(
                    R.color.background_page,
                    null,
                )
        }
        inAppUpdateHelper =
            InAppUpdateHelper(
                context = this,
                onStateUpdateChange = ::onStateUpdateChange,
                onCheckUpdateAvailabilityFlexible = ::onCheckUpdateAvailabilityFlexible,
                onCheckUpdateAvailabilityImmediate = ::onCheckUpdateAvailabilityImmediate,
            )
        lifecycle.addObserver(inAppUpdateHelper)

        customSnackBarNotifierHandler = CustomSnackBarNotifierHandler(lifecycleScope.coroutineContext)
        binding.customSnackBarNotifier.run {
            setCustomSnackBarHandler(customSnackBarNotifierHandler)
        }
        binding.layoutDownloadUpdate.btnDownloadInstall.setOnClickListener {
            when (binding.layoutDownloadUpdate.btnDownloadInstall.text) {
                getString(R.string.update) -> {
                    inAppUpdateHelper.startDownloadingUpdate()
                }

                getString(R.string.install) -> {
                    inAppUpdateHelper.installUpdate()
                }
            }
        }

        binding.layoutDownloadUpdate.btnLater.setOnClickListener {
            binding.layoutDownloadUpdate.llDownloadUpdate.visibility = View.GONE
        }

        drawerHostFragment = obtainDrawerHostFragment()

        baseMainActivityDependencies = injectBaseDependencies()
        with(baseMainActivityDependencies) {
            this@BaseMainActivity.eventsTracker = eventsTracker
            this@BaseMainActivity.mainActivityViewModel = mainActivityViewModel
            this@BaseMainActivity.customSnackBarViewModel = customSnackBarViewModel
            this@BaseMainActivity.loginEventViewModelFacade = loginEventViewModelFacade
            this@BaseMainActivity.loginStatesViewModel = loginStatesViewModel
            this@BaseMainActivity.topBarViewModel = topBarViewModel
            this@BaseMainActivity.inAppReviewHelper = inAppReviewHelper
            this@BaseMainActivity.filterViewModel = filterViewModel
            this@BaseMainActivity.usabillaViewModel = usabillaViewModel
            lifecycleScope.launch {
                usabillaViewModel.incrementNpsCounter()
            }
        }

        mainActivityViewModel.shouldShowEventTab.observe(this) { eventTabConfiguration ->
            binding.bottomNavigationViewMainActivity.menu.findItem(R.id.event).isVisible = eventTabConfiguration.shouldDisplayEventTab
            binding.bottomNavigationViewMainActivity.menu.findItem(R.id.event).title = eventTabConfiguration.eventTitle
        }

        binding.drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(
                    drawerView: View,
                    slideOffset: Float,
                ) {}

                override fun onDrawerOpened(drawerView: View) {
                    mainActivityViewModel.onDrawerOpened()
                    eventsTracker.trackScreenViewEvent(DrawerLevel1Fragment::class)
                }

                override fun onDrawerClosed(drawerView: View) {
                    mainActivityViewModel.onDrawerClosed()
                }

                override fun onDrawerStateChanged(newState: Int) {}
            },
        )

        if (savedInstanceState == null) {
            isFromDeepLink = (intent.getStringExtra("Uri") ?: "").isNotEmpty()
            setupBottomNavigationBar(intent)
            if (isFromDeepLink) {
                splashScreenWatcher.hasVisitedSplashScreen = true
                showBottomNavigationViewSetLivesPrimary()
            }
        }

        observeCmpWhenReady()
        observeInAppReview()
        observeNotificationReceivedStarted()
        observeQuiteSnackBarEvent()

        AuthenticationStateObserver.observe(
            this,
            snackBarComponent = binding.snackbarComponent,
            loginEventViewModelFacade = loginEventViewModelFacade,
            loginStatesViewModel = loginStatesViewModel,
            authenticationStateListener = object : AuthenticationStateListener {
                override fun actionAfterLogout() {
                    onLoginStateChanged()
                    eventsTracker.trackUserLogoutEvent()
                    navigateToLoginLandingFragment()
                }

                override fun actionAfterLogin() {
                    onLoginStateChanged()
                    eventsTracker.trackUserSignedInWithSuccessEvent()
                }

                override fun actionAfterSignup() {
                    onLoginStateChanged()
                    eventsTracker.trackUserSignedUpWithSuccessEvent()
                }

                override fun onUserIdHasChanged(userId: String) {
                    eventsTracker.trackUserAfterLoginOrSignUpEvent(userId)
                }
            },
        )

        setupStandardBottomSheet()
    }

    private fun onLoginStateChanged() {
        hideBottomSheet()
        closeDrawer()
    }

    private fun observeQuiteSnackBarEvent() {
        lifecycleScope.launchWhenCreated {
            eventBus.oneShotEventStream
                .filterIsInstance<CustomSnackBarNotifierHandler.QuiteCustomSnackBarUiEvent>()
                .onCompletion { QuiteSnackBarCompletionAction(this@BaseMainActivity)(it) }
                .collectLatest { QuiteSnackBarCollectAction(this@BaseMainActivity)(it) }
        }
    }

    private fun observeNotificationReceivedStarted() {
        lifecycleScope.launchWhenCreated {
            customSnackBarViewModel.getNotificationInfo().collectLatest {
                NotificationReceivedStartedAction(this@BaseMainActivity)(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        inAppUpdateHelper.checkIfUpdateIsDownloadedThenNotify()

        binding.customSnackBarNotifier.apply {
            val stateUi = customSnackBarViewModel.getStateCustomSnackBarUiModel()
            root.isVisible = stateUi.shouldShowSnackBar
            informativeTextView.text = stateUi.textMessageSnackBar
            iconNotification.setImageResource(stateUi.iconRes)
        }

        loginStatesViewModel.canSkipLogin.observe(this) { canSkipLogin = it }
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        if (newIntent?.action == Intent.ACTION_VIEW) {
            isFromDeepLink = newIntent.data.toString() != "null"
            if (isFromDeepLink) {
                splashScreenWatcher.hasVisitedSplashScreen = true
                setupBottomNavigationBar(newIntent)
            }
        } else {
            val sportLabel = newIntent?.getStringExtra("sportLabel") ?: ""
            val sportUrlComplete = newIntent?.getStringExtra("sportUrlComplete") ?: ""
            if (sportUrlComplete.isNotEmpty() && sportLabel.isNotEmpty()) {
                navigateToSportPageByVideoTag(sportUrlComplete, sportLabel)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In-app update requests that were not accepted: check availability again
        if (requestCode == 17362) {
            if (resultCode != Activity.RESULT_OK) {
                inAppUpdateHelper.checkUpdateAvailability()
            }
        }
        if (requestCode == 17363) {
            if (resultCode != Activity.RESULT_OK) {
                inAppUpdateHelper.checkUpdateAvailability()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    internal fun onStateUpdateChange(installStatus: Int) {
        Timber.d("onStateUpdateChange update :$installStatus")
        when (installStatus) {
            InstallStatus.UNKNOWN, InstallStatus.INSTALLED -> {
                binding.layoutDownloadUpdate.llDownloadUpdate.visibility = View.GONE
            }

            InstallStatus.DOWNLOADED -> {
                binding.layoutDownloadUpdate.btnDownloadInstall.text = getString(R.string.install)
                binding.layoutDownloadUpdate.tvUpdateAvailable.text = getString(R.string.app_update_downloaded)
                binding.layoutDownloadUpdate.llDownloadUpdate.visibility = View.VISIBLE
                binding.layoutDownloadUpdate.llUpdateAction.visibility = View.VISIBLE
            }

            else -> {
                binding.layoutDownloadUpdate.llDownloadUpdate.visibility = View.GONE
            }
        }
    }

    internal fun onCheckUpdateAvailabilityFlexible(isAvailable: Boolean) {
        if (isAvailable && shouldShowUpdatePopup) {
            inAppUpdateHelper.startDownloadingUpdate()
            shouldShowUpdatePopup = false
        } else {
            binding.layoutDownloadUpdate.llDownloadUpdate.visibility = View.GONE
        }
    }

    internal fun onCheckUpdateAvailabilityImmediate(isAvailable: Boolean) {
        if (isAvailable) {
            inAppUpdateHelper.startDownloadingMandatoryUpdate()
        }
    }

    // region In App Review
    private fun observeInAppReview() {
        val eventBus = DependencyInjector.injectEventBus()
        eventBus.oneShotEventStream.filter { it is EventBus.Event.NotifyUserToReviewTheAppEvent }.onEach {
            inAppReviewHelper.requestDialog(this@BaseMainActivity)
        }.launchIn(lifecycleScope)
    }
    // endregion

    // region CMP
    private fun observeCmpWhenReady() {
        mainActivityViewModel.isCmpIsReady().combine(mainActivityViewModel.getAppIsReadyToShowCmp()) { _, _ ->
            CmpUiHelper.showFirstNotice(this@BaseMainActivity)
        }.launchIn(lifecycleScope)
    }
    // endregion

    // region Navigation
    fun navigateToHomeSportFragment(sport: SportUiModelType.SportUiModel) {
        closeDrawer()
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToHomeSportFragment(sport),
                LivesDirections.actionFromLivesNavToHomeSportFragment(sport),
                ResultsDirections.actionFromResultsNavToHomeSportFragment(sport),
                EventDirections.actionFromEventNavToHomeSportFragment(sport),
            ),
        )
    }

    fun navigateToBigEventFragment(sport: SportUiModelType.SportEventUiModel) {
        closeDrawer()
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToBigEventFragment(sport, false),
                LivesDirections.actionFromLivesNavToBigEventFragment(sport, false),
                ResultsDirections.actionFromResultNavToBigEventFragment(sport, false),
                EventDirections.actionFromEventNavToBigEventFragment(sport, false),
            ),
        )
    }

    fun navigateToFifaEventFragment(sport: SportUiModelType.SportEventUiModel) {
        closeDrawer()
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToEventFifaFragment(sport, false),
                LivesDirections.actionFromLivesNavToEventFifaFragment(sport, false),
                ResultsDirections.actionFromResultNavToEventFifaFragment(sport, false),
                EventDirections.actionFromEventNavToEventFifaFragment(sport, false),
            ),
        )
    }

    fun navigateToResultDetailFragment(currentThematicSelection: ThematicSelection) {
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToResultDetailFragment(currentThematicSelection),
                LivesDirections.actionFromLivesNavToResultDetailFragment(currentThematicSelection),
                ResultsDirections.actionFromResultNavToResultDetailFragment(currentThematicSelection),
                EventDirections.actionFromEventNavToResultDetailFragment(currentThematicSelection),
            ),
        )
    }

    fun navigateToCguFragment() {
        closeDrawer()
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToCguFragment(),
                LivesDirections.actionFromLivesNavToCguFragment(),
                ResultsDirections.actionFromResultsNavToCguFragment(),
                EventDirections.actionFromEventNavToCguFragment(),
            ),
        )
    }

    fun navigateToMentionLegalesFragment() {
        closeDrawer()
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToMentionLegalesFragment(),
                LivesDirections.actionFromLivesNavToMentionsLegalesFragment(),
                ResultsDirections.actionFromResultsNavToMentionsLegalesFragment(),
                EventDirections.actionFromEventNavToMentionsLegalesFragment(),
            ),
        )
    }

    fun navigateToATHybridTrackingFragment() {
        closeDrawer()
        val dialog = ATMentionsLegalesFragment()
        dialog.show(
            supportFragmentManager,
            "ATMentionsLegalesFragmentTAG",
        )
    }

    fun navigateToPersonalAccountFragment() {
        closeDrawer()
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToPersonalAccountFragment(),
                LivesDirections.actionLivesNavToPersonalAccountFragment(),
                ResultsDirections.actionResultNavToPersonalAccountFragment(),
                EventDirections.actionResultNavToPersonalAccountFragment(),
            ),
        )
    }

    fun navigateToPersonalDataFragment() {
        closeDrawer()
        currentNavController.value?.navigate(PersonalAccountFragmentDirections.actionPersonalAccountFragmentToMyAccountFragment())
    }

    fun navigateToEditFavoriteFragment() {
        closeDrawer()
        currentNavController.value?.navigate(PersonalAccountFragmentDirections.actionPersonalAccountFragmentToEditFavoriteFragment())
    }

    fun navigateToSauvegardesFragment() {
        closeDrawer()
        currentNavController.value?.navigate(PersonalAccountFragmentDirections.actionPersonalAccountFragmentToSauvegardesFragment())
    }

    fun navigateToPersonalUpcomingLivesFragment() {
        currentNavController.value?.navigate(PersonalAccountFragmentDirections.actionPersonalAccountFragmentToPersonalUpcomingLivesFragment())
    }

    fun navigateToLoginLandingFragment(isFromBookmark: Boolean = false) {
        if (loginStatesViewModel.isNotConnected()) {
            loginStatesViewModel.shouldOpenLoginLandingFragment = false
            closeDrawer()
            showBottomSheet()
            val fragment = LoginLandingFragment()
            fragment.arguments = bundleOf("isFromBookmark" to isFromBookmark)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.standardBottomSheet,
                    fragment,
                    "LoginLandingFragmentTAG",
                )
                .commit()
        } else {
            navigateToPersonalAccountFragment()
        }
    }

    override fun navigateToLoginFragment(provenancePage: String) {
        closeDrawer()
        showBottomSheet()
        val connectFragment = LoginMainFragment.newConnect(
            fragmentManager = supportFragmentManager,
            fragmentContainerViewId = R.id.standardBottomSheet,
            isDisplayToolbar = true,
            pageProvenance = provenancePage,
            logoHeaderResId = R.drawable.ic_francetvsport_logo_black,
            customRegisterNavigationAction = {
                navigateToCreateAccountFragment(provenancePage = "connexion_inscription::connexion")
            },
        )
        supportFragmentManager
            .beginTransaction()
            .add(R.id.standardBottomSheet, connectFragment)
            .commit()
    }

    override fun navigateToCreateAccountFragment(provenancePage: String) {
        closeDrawer()
        showBottomSheet()
        val registerFragment = LoginMainFragment.newRegister(
            fragmentManager = supportFragmentManager,
            fragmentContainerViewId = R.id.standardBottomSheet,
            isDisplayToolbar = true,
            pageProvenance = provenancePage,
            logoHeaderResId = R.drawable.ic_francetvsport_logo_black,
        )
        supportFragmentManager.beginTransaction()
            .add(R.id.standardBottomSheet, registerFragment)
            .commit()
    }

    fun navigateToUserNotificationsManagementFragment() {
        closeDrawer()
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToUserNotificationsManagementFragment(),
                LivesDirections.actionFromLivesNavToUserNotificationsManagementFragment(),
                ResultsDirections.actionFromResultsNavToUserNotificationsManagementFragment(),
                EventDirections.actionFromEventNavToUserNotificationsManagementFragment(),
            ),
        )
    }

    fun navigateToVideosListFragment(yattaQuerry: String) {
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToVideosListFragment(
                    yattaQuerry = yattaQuerry,
                    origin = NavigationToVideoDetailDetailOrigin.HomeOrigin,
                ),
                LivesDirections.actionFromLivesNavToVideosListFragment(
                    yattaQuerry = yattaQuerry,
                    origin = NavigationToVideoDetailDetailOrigin.LiveOrigin,
                ),

                ResultsDirections.actionFromResultsNavToVideosListFragment(
                    yattaQuerry = yattaQuerry,
                    origin = NavigationToVideoDetailDetailOrigin.ResultsOrigin,
                ),
                EventDirections.actionFromEventNavToVideosListFragment(
                    yattaQuerry = yattaQuerry,
                    origin = NavigationToVideoDetailDetailOrigin.ResultsOrigin,
                ),
            ),
        )
    }

    fun navigateToArticlesListFragment(picQuerry: String) {
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToArticlesListFragment(picQuerry),
                LivesDirections.actionFromLivesNavToArticlesListFragment(picQuerry),
                ResultsDirections.actionFromResultsNavToArticlesListFragment(picQuerry),
                EventDirections.actionFromEventNavToArticlesListFragment(picQuerry),
            ),
        )
    }

    fun navigateToSlidersListFragment(
        filter: String,
        title: String = "",
        shouldShowSeeMoreButton: Boolean = true,
    ) {
        navigate(
            Directions(
                HomeDirections.actionHomeNavToSlidersListFragment(
                    filter,
                    title,
                    shouldShowSeeMoreButton,
                ),
                LivesDirections.actionLivesNavToSlidersListFragment(
                    filter,
                    title,
                    shouldShowSeeMoreButton,
                ),
                ResultsDirections.actionHomeEventFragmentToSlidersListFragment(
                    filter,
                    title,
                    shouldShowSeeMoreButton,
                ),
                EventDirections.actionHomeEventFragmentToSlidersListFragment(
                    filter,
                    title,
                    shouldShowSeeMoreButton,
                ),
            ),
        )
    }

    fun navigateToLivesListFragment(filter: String) {
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToAllLivesListFragment(filter),
                LivesDirections.actionLivesNavToLivesListFragment(filter),
                ResultsDirections.actionResultNavToLivesListFragment(filter),
                EventDirections.actionResultNavToLivesListFragment(filter),
            ),
        )
    }

    fun navigateToVideoDetailFragment(filter: VideoDetail) {
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToVideoDetailActivity(
                    origin = NavigationToVideoDetailDetailOrigin.HomeOrigin,
                    video = filter,
                ),
                LivesDirections.actionFromLivesNavToVideoDetailActivity(
                    origin = NavigationToVideoDetailDetailOrigin.LiveOrigin,
                    video = filter,
                ),
                ResultsDirections.actionFromResultsNavToVideoDetailActivity(
                    origin = NavigationToVideoDetailDetailOrigin.ResultsOrigin,
                    video = filter,
                ),
                EventDirections.actionFromEventNavToVideoDetailActivity(
                    origin = NavigationToVideoDetailDetailOrigin.ResultsOrigin,
                    video = filter,
                ),
            ),
        )
    }

    fun navigateToArticleDetailFragment(articleId: Int) {
        navigate(
            Directions(
                HomeDirections.actionFromHomeNavToArticleDetailFragment(articleId),
                LivesDirections.actionFromLivesNavToArticleDetailFragment(articleId),
                ResultsDirections.actionFromResultsNavToArticleDetailFragment(articleId),
                EventDirections.actionFromEventNavToArticleDetailFragment(articleId),
            ),
        )
    }

    fun navigateToTagPageByArticleTag(articleTag: ArticleTag, category: String, subCategory: String) {
        val sportNavigationDirection =
            mainActivityViewModel.getSportNavigationDirection(
                urlComplete = articleTag.urlComplete,
                isByName = false,
                isByYattaUrl = false,
                sportName = articleTag.label,
            )
        navigateToSportPage(sportNavigationDirection)
    }

    fun navigateToSportPageByVideoTag(videoUrlComplete: String, sportName: String) {
        val sportNavigationDirection =
            mainActivityViewModel.getSportNavigationDirection(
                urlComplete = videoUrlComplete,
                isByName = false,
                isByYattaUrl = true,
                sportName = sportName,
            )
        navigateToSportPage(sportNavigationDirection)
    }

    fun navigateToSportPageBySportName(videoUrlComplete: String, sportName: String = "") {
        val sportNavigationDirection =
            mainActivityViewModel.getSportNavigationDirection(
                urlComplete = videoUrlComplete,
                isByName = true,
                isByYattaUrl = true,
                sportName = sportName,
            )
        navigateToSportPage(sportNavigationDirection)
    }

    private fun navigateToSportPage(sportNavigationDirection: SportNavigationDirection) {
        when (sportNavigationDirection) {
            is SportNavigationDirection.ShouldOpenInBigEventFragment -> {
                // Events without a yatta query open in the FIFA event page
                if (sportNavigationDirection.sport.yattaQuery.isNotEmpty()) {
                    navigateToBigEventFragment(sportNavigationDirection.sport)
                } else {
                    navigateToFifaEventFragment(sportNavigationDirection.sport)
                }
            }

            is SportNavigationDirection.ShouldOpenInHomeSportFragment -> navigateToHomeSportFragment(sportNavigationDirection.sport)
            is SportNavigationDirection.ShouldOpenInTapEventFragment -> navigateToEventTab()
        }
    }

    private fun navigateToEventTab() {
        binding.bottomNavigationViewMainActivity.selectedItemId = R.id.event
        closeDrawer()
    }

    fun navigateToPageBySport(sport: SportUiModelType.SportUiModel) {
        navigateToSportPageBySportName(sport.yattaQuery, sport.name)
    }

    fun setEpgTabAsSelected() {
        binding.bottomNavigationViewMainActivity.menu.findItem(R.id.lives)?.apply {
            isChecked = true
        }
    }

    fun setEventTabAsSelected() {
        binding.bottomNavigationViewMainActivity.menu.findItem(R.id.event)?.apply {
            isChecked = true
        }
    }

    /** Navigation Drawer Level */
    override fun onBackPressed() {
        if (mainActivityViewModel.isOkToQuite()) {
            when {
                shouldNavigateUpBottomSheet() -> {
                    navigateUpBottomSheet()
                }

                shouldHideBottomSheet() -> {
                    hideBottomSheet()
                }

                else -> {
                    super.onBackPressed()
                }
            }
        } else {
            if (mainActivityViewModel.shouldCloseDrawer()) {
                closeDrawerLeft()
            } else if (mainActivityViewModel.shouldNavigateFromLevel2ToLevel1()) {
                navigateDrawerHostFragmentFromLevel2ToLevel1()
            } else {
                mainActivityViewModel.decrementNavigationDrawerLevel()
            }
        }
    }

    private fun navigateUpBottomSheet() {
        val loginLandingFragment = (
            supportFragmentManager.findFragmentByTag("LoginLandingFragmentTAG")
                ?: LoginLandingFragment()
            )
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.standardBottomSheet,
                loginLandingFragment,
                "LoginLandingFragmentTAG",
            )
            .commit()
    }

    /** Whether the standard bottom sheet should be hidden on back press */
    private fun shouldHideBottomSheet(): Boolean {
        return isLastFragmentInstanceOfAny(LoginLandingFragment::class, OlympicsFilterFragment::class) &&
            standardBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && canSkipLogin
    }

    private fun shouldNavigateUpBottomSheet() =
        isLastFragmentInstanceOfAny(ConnectFragment::class, RegisterFragment::class)

    fun showBottomNavigationView() =
        findViewById<BottomNavigationView>(R.id.bottomNavigationView_mainActivity)?.let {
            it.visibility = View.VISIBLE
        }

    private fun showBottomNavigationViewSetLivesPrimary() =
        findViewById<BottomNavigationView>(R.id.bottomNavigationView_mainActivity)?.let {
            it.visibility = View.VISIBLE
            it.findViewById<View>(R.id.lives).performClick()
        }

    fun hideBottomNavigationView() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView_mainActivity)?.apply {
            visibility = View.GONE
        }
    }

    private fun setupBottomNavigationBar(deepLinkIntent: Intent? = null) {
        val bottomNavigationView = findViewById<BottomNavigationView>(
            R.id.bottomNavigationView_mainActivity,
        )
        bottomNavigationView.itemIconTintList = null

        val navGraphIds =
            listOf(
                R.navigation.nav_home
                , R.navigation.nav_event
                , R.navigation.nav_lives
                , R.navigation.nav_results,
            )

        currentNavController = bottomNavigationView.setupWithNavController(
            supportFragmentManager,
            R.id.fragment_container,
            navGraphIds,
            deepLinkIntent,
            object : Callback {
                override fun onFirstDestinationSelected() = eventsTracker.trackOnHomeOnBottomBarClickEvent()
                override fun onSecondDestinationSelected() = eventsTracker.trackOnEventOnBottomBarClickEvent()
                override fun onThirdDestinationSelected() = eventsTracker.trackOnLiveOnBottomBarClickEvent()
                override fun onFourthDestinationSelected() = eventsTracker.trackOnResultsOnBottomBarClickEvent()
            },
        )
    }

    /** Bottom sheet */
    private fun setupStandardBottomSheet() {
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.standardBottomSheet)
        standardBottomSheetBehavior.saveFlags =
            BottomSheetBehavior.SAVE_ALL
        standardBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sendAppIsReadyToShowOnBoarding()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        if (loginStatesViewModel.shouldRestoreBottomSheetAfterRotationMain()) {
            standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (filterViewModel.shouldRestoreBottomSheetAfterRotationFilter) {
            standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        standardBottomSheetBehavior.setDraggable(false)
    }

    override fun hideBottomSheet() {
        standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        loginStatesViewModel.shouldShowBottomSheetBaseMainActivity = false
        filterViewModel.shouldRestoreBottomSheetAfterRotationFilter = false
        navigateUpBottomSheet()
    }

    private fun sendAppIsReadyToShowOnBoarding(): Boolean {
        return DependencyInjector.injectEventBus()
            .produceEvent(EventBus.Event.AppIsReadyToShowOnBoardingEvent)
    }

    fun showBottomSheet() {
        standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        loginStatesViewModel.shouldShowBottomSheetBaseMainActivity = true
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    fun closeDrawerLeft() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    protected fun obtainDrawerHostFragment(): NavHostFragment {
        return supportFragmentManager.findFragmentByTag("drawer_Nav_Host_Fragment_Tag")
            as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.nav_drawer).also { fragment ->
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.drawer_nav_host_fragment,
                        fragment,
                        "drawer_Nav_Host_Fragment_Tag",
                    )
                    .commitNow()
            }
    }

    fun navigateDrawerHostFragmentFromLevel1ToLevel2() {
        drawerHostFragment.navController.navigate(
            DrawerLevel1FragmentDirections.actionFromFragmentDrawerLevel1ToFragmentDrawerLevel2(),
        )
        mainActivityViewModel.incrementNavigationDrawerLevel()
    }

    fun navigateDrawerHostFragmentFromLevel2ToLevel1() {
        drawerHostFragment.navController.popBackStack()
        mainActivityViewModel.decrementNavigationDrawerLevel()
    }

    fun navigateToSecretScreen() {
        val navController = drawerHostFragment.navController
        val uri = Uri.parse(resources.getString(R.string.uri_settings_deeplink))
        navController.navigate(uri)
        mainActivityViewModel.incrementNavigationDrawerLevel()
    }

    /** ActionBar */
    override fun configureAppBar(appBarConfiguration: AppBarConfiguration) {
        currentAppBarConfiguration = appBarConfiguration
        appBarConfiguration.configure(this, binding.mainToolbar.toolbarAppbar)
    }

    override fun setTitle(title: String) {
        (currentAppBarConfiguration as? AppBarConfiguration.HasTitle)?.apply {
            setTitle(title)
        }
    }

    /**
     * Login Action
     */
    override fun onUserLoginClicked() {
        navigateToLoginLandingFragment()
    }

    override fun onFavoriteClicked(isFavorite: Boolean) = topBarViewModel.setFavoriteChecking(isFavorite)

    override fun initFavoriteIcon(isFavorite: Boolean) {
        (currentAppBarConfiguration as? AppBarConfiguration.Lev2WithUpButtonWithTitleWithFavorite)
            ?.run {
                initFavoriteIcon(isFavorite)
            }
    }

    override fun onBookmarkClicked(isBookmarked: Boolean) = topBarViewModel.setBookmarkChecking(isBookmarked)

    override fun initBookmarkIcon(isBookmarked: Boolean) {
        (currentAppBarConfiguration as? AppBarConfiguration.Lev3WithUpButtonWithBookmark)?.run {
            initBookmarkIcon(isBookmarked)
        }
    }

    override fun onNotificationClicked(isActivated: Boolean) = topBarViewModel.setNotificationChecking(isActivated)

    override fun initNotificationIcon(isActivated: Boolean) {
        (
            currentAppBarConfiguration
                as? AppBarConfiguration.Lev2WithUpButtonWithTitleWithNotification
            )?.run {
            initNotificationIcon(isActivated)
        }
    }

    override fun onUpClicked() {
        onSupportNavigateUp()
    }

    override fun onSupportNavigateUp(): Boolean {
        return currentNavController.value?.navigateUp() ?: false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.tag("OptionsMenu").d("BaseActivity is intercepting onOptionsItemSelected")
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                onSupportNavigateUp()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showNotificationAlert(message: String) {
        customSnackBarNotifierHandler.displayCustomSnackBar(
            layoutNotificationEnabledBinding = binding.customSnackBarNotifier,
            message = message,
            iconRes = R.drawable.bell_enabled,
            autoClose = true,
        )
        customSnackBarViewModel.saveStateCustomSnackBarUiModel(
            shouldShowSnackBar = true,
            textMessageSnackBar = message,
            iconRes = R.drawable.bell_enabled,
        )
    }

    data class BaseMainActivityDependencies(
        val eventsTracker: EventsTracker,
        val mainActivityViewModel: MainActivityViewModel,
        val customSnackBarViewModel: CustomSnackBarViewModel,
        val usabillaInitializer: UsabillaInitializer,
        val loginEventViewModelFacade: LoginEventViewModelFacade,
        val loginStatesViewModel: LoginStatesViewModel,
        val topBarViewModel: TopBarViewModel,
        val inAppReviewHelper: InAppReviewHelper,
        val filterViewModel: OlympicsFilterViewModel,
        val usabillaViewModel: UsabillaViewModel,
    )
}
