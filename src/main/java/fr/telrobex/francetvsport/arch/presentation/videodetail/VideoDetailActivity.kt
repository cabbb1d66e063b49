package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.databinding.ActivityVideoDetailBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.base.CustomSnackBarViewModel
import fr.telrobex.francetvsport.arch.presentation.login.AuthenticationStateListener
import fr.telrobex.francetvsport.arch.presentation.login.AuthenticationStateObserver
import fr.telrobex.francetvsport.arch.presentation.login.LoginEventViewModelFacade
import fr.telrobex.francetvsport.arch.presentation.login.LoginLandingFragment
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.shared.SharedActivity
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.CustomSnackBarNotifierHandler
import fr.telrobex.francetvsport.arch.presentation.util.TextViewExt.clear
import fr.telrobex.francetvsport.arch.testing.Generated
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import fr.telrobex.login.app.view.ui.LoginMainFragment
import fr.telrobex.login.app.view.ui.signin.ConnectFragment
import fr.telrobex.login.app.view.ui.signup.RegisterFragment
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

@AndroidEntryPoint
@OpenForTesting
class VideoDetailActivity : Hilt_VideoDetailActivity(), SharedActivity {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventsTracker: EventsTracker

    lateinit var binding: ActivityVideoDetailBinding

    lateinit var customSnackBarViewModel: CustomSnackBarViewModel

    lateinit var customSnackBarNotifierHandler: CustomSnackBarNotifierHandler

    private lateinit var videoDetailActivityDependencies: VideoDetailActivityDependencies

    private lateinit var videoDetailActivityViewModel: VideoDetailActivityViewModel

    private lateinit var loginEventViewModelFacade: LoginEventViewModelFacade

    private lateinit var loginStatesViewModel: LoginStatesViewModel

    private lateinit var standardBottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var sauvegardesViewModel: SauvegardesViewModel

    var isBookmarked = false

    private var canSkipLogin = false

    private var isComingFromDeepLink = false

    private val baseSportApplication: BaseSportApplication
        get() = applicationContext as BaseSportApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_video_detail
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = resources.getColor(R.color.background_page, null)
        customSnackBarNotifierHandler = CustomSnackBarNotifierHandler(lifecycleScope.coroutineContext)
        binding.customSnackBarNotifier.setCustomSnackBarHandler(customSnackBarNotifierHandler)
        CastButtonFactory.setUpMediaRouteButton(
            this,
            binding.videoToolbar.root.findViewById<MediaRouteButton>(R.id.toolbar_mediaroute)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        videoDetailActivityDependencies = injectBaseDependencies()

        eventsTracker = videoDetailActivityDependencies.eventsTracker
        videoDetailActivityViewModel = videoDetailActivityDependencies.videoDetailActivityViewModel
        customSnackBarViewModel = videoDetailActivityDependencies.customSnackBarViewModel
        loginEventViewModelFacade = videoDetailActivityDependencies.loginEventViewModelFacade
        loginStatesViewModel = videoDetailActivityDependencies.loginStatesViewModel
        sauvegardesViewModel = videoDetailActivityDependencies.sauvegardesViewModel

        initializeIsComingFromDeepLinkVariable()
        setupStandardBottomSheet()
        val detailVideoFragment = VideoDetailFragment()
        val videoId = "${intent.data}".substringAfter("lives/")
        detailVideoFragment.arguments = if (videoId != "null")
            bundleOf("liveId_dl" to videoId) else intent.extras
        supportFragmentManager.beginTransaction()
            .replace(R.id.video_container, detailVideoFragment)
            .commitNow()

        if (shouldOpenLoginLandingFragment()) navigateToLoginLandingFragment()

        setCloseModalListener()
        observeNotificationReceivedStarted()
        observeQuiteSnackBarEvent()

        AuthenticationStateObserver.observe(
            this,
            binding.snackbarComponent,
            loginEventViewModelFacade,
            loginStatesViewModel,
            object : AuthenticationStateListener {
                override fun actionAfterLogin() {
                    hideBottomSheet()
                    eventsTracker.trackUserSignedInWithSuccessEvent()
                }

                override fun actionAfterLogout() {
                    hideBottomSheet()
                    eventsTracker.trackUserLogoutEvent()
                }

                override fun actionAfterSignup() {
                    hideBottomSheet()
                    eventsTracker.trackUserSignedUpWithSuccessEvent()
                }

                override fun onUserIdHasChanged(userId: String) {
                    eventsTracker.trackUserAfterLoginOrSignUpEvent(userId)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        loginStatesViewModel.canSkipLogin.observe(this) {
            canSkipLogin = it
        }

        with(binding.customSnackBarNotifier) {
            val stateCustomSnackBarUiModel = customSnackBarViewModel.getStateCustomSnackBarUiModel()
            root.isVisible = stateCustomSnackBarUiModel.shouldShowSnackBar
            informativeTextView.setText(stateCustomSnackBarUiModel.textMessageSnackBar)
            iconNotification.setImageResource(stateCustomSnackBarUiModel.iconRes)
        }
    }

    @Generated
    private fun injectBaseDependencies(): VideoDetailActivityDependencies{
        val applicationViewModelProvider = ViewModelProvider(baseSportApplication, ViewModelFactory(baseSportApplication))
        val activityViewModelProvider = ViewModelProvider(this)
        val myViewModelProvider = activityViewModelProvider.get(VideoDetailActivityViewModel::class.java)
        val sauvegardesViewModel: SauvegardesViewModel by viewModels()

        return VideoDetailActivityDependencies(
            eventsTracker = eventsTracker,
            videoDetailActivityViewModel = myViewModelProvider,
            loginEventViewModelFacade = LoginEventViewModelFacade.create(baseSportApplication, this),
            loginStatesViewModel = applicationViewModelProvider.get(LoginStatesViewModel::class.java),
            customSnackBarViewModel = activityViewModelProvider.get(CustomSnackBarViewModel::class.java),
            sauvegardesViewModel = sauvegardesViewModel
        )
    }

    private fun shouldOpenLoginLandingFragment(): Boolean =
        loginStatesViewModel.shouldOpenLoginLandingPage() && isComingFromDeepLink

    private fun initializeIsComingFromDeepLinkVariable() {
        isComingFromDeepLink = "${intent.data}".substringAfter("lives/") != "null"
    }

    private fun setCloseModalListener() {
        binding.videoToolbar.toolbarVideoDetail.toolbarToolbarCloseModal.setOnClickListener {
            if (isComingFromDeepLink) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    action = Intent.ACTION_MAIN
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("Uri", "ftvsport://livesHome")
                }
                startActivity(intent)
            }
            trackingBackPressed()
            finish()
        }
    }

    fun initBookmark(videoDetail: VideoDetail) {
        binding.videoToolbar.toolbarVideoDetail.toolbarBookmark.isVisible = true
        sauvegardesViewModel.loadBookmarkedVideo(videoDetail.siVideoId)
        lifecycleScope.launchWhenStarted {
            sauvegardesViewModel.isBookmarkedVideo.collect { isBookmarkedVideo ->
                isBookmarked = isBookmarkedVideo
                if (isBookmarked) {
                    binding.videoToolbar.toolbarVideoDetail.toolbarBookmark.setImageResource(R.drawable.ic_bookmark_on)
                } else {
                    binding.videoToolbar.toolbarVideoDetail.toolbarBookmark.setImageResource(R.drawable.ic_bookmark_off)
                }
            }
        }

        binding.videoToolbar.toolbarVideoDetail.toolbarBookmark.setOnClickListener {
            if (loginStatesViewModel.isConnected) {
                isBookmarked = !isBookmarked
                if (isBookmarked) {
                    binding.videoToolbar.toolbarVideoDetail.toolbarBookmark.setImageResource(R.drawable.ic_bookmark_on)
                    eventBus.produceEvent(EventBus.Event.InAppNotificationEvent.VideoBookmarkedEvent)
                    sauvegardesViewModel.saveBookmarkedVideo(videoDetail)
                    eventsTracker.trackOnBookmarkClickEvent(false, true)
                } else {
                    binding.videoToolbar.toolbarVideoDetail.toolbarBookmark.setImageResource(R.drawable.ic_bookmark_off)
                    sauvegardesViewModel.deleteBookmarkedVideo(videoDetail)
                    eventsTracker.trackOnBookmarkClickEvent(false, false)
                }
            } else navigateToLoginLandingFragment(true)
        }
    }

    private fun observeNotificationReceivedStarted() {
        lifecycleScope.launchWhenCreated {
            customSnackBarViewModel.getNotificationInfo().collectLatest { notification ->
                customSnackBarNotifierHandler.displayCustomSnackBar(
                    binding.customSnackBarNotifier,
                    notification.message,
                    notification.iconRes,
                    true,
                    notification.containsBoldMessage
                )
                customSnackBarViewModel.saveStateCustomSnackBarUiModel(true, notification.message, notification.iconRes)
            }
        }
    }

    private fun observeQuiteSnackBarEvent() {
        lifecycleScope.launchWhenCreated {
            eventBus.oneShotEventStream
                .filterIsInstance<CustomSnackBarNotifierHandler.QuiteCustomSnackBarUiEvent>()
                .onCompletion { cause ->
                    Timber.v("onCompletion QuiteCustomSnackBarUiEvent")
                    if (cause !is CancellationException) {
                        customSnackBarViewModel.clearStateCustomSnackBarUiModel()
                        binding.customSnackBarNotifier.run {
                            informativeTextView.clear()
                            root.isVisible = false
                        }
                    }
                }
                .collectLatest {
                    Timber.v("collect QuiteCustomSnackBarUiEvent")
                    customSnackBarViewModel.clearStateCustomSnackBarUiModel()
                    binding.customSnackBarNotifier.run {
                        informativeTextView.clear()
                        root.isVisible = false
                    }
                }
        }
    }

    private fun trackingBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.video_container)
        if (fragment is VideoDetailFragment) fragment.trackingBackPressed()
    }

    private fun setupStandardBottomSheet() {
        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.activityVideoStandardBottomSheet)
        standardBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL
        if (loginStatesViewModel.shouldRestoreBottomSheetAfterRotationVideo())
            standardBottomSheetBehavior.state = STATE_EXPANDED else standardBottomSheetBehavior.state = STATE_HIDDEN
        standardBottomSheetBehavior.isDraggable = false
    }

    override fun hideBottomSheet() {
        standardBottomSheetBehavior.state = STATE_HIDDEN
        binding.videoToolbar.root.isVisible = true
        videoDetailActivityViewModel.setLoginNotShown()
        loginStatesViewModel.shouldShowBottomSheetVideoActivity = false
    }

    private fun showBottomSheet() {
        standardBottomSheetBehavior.state = STATE_EXPANDED
        binding.videoToolbar.root.isVisible = false
        videoDetailActivityViewModel.setLoginShown()
        loginStatesViewModel.shouldShowBottomSheetVideoActivity = true
    }

    fun navigateToLoginLandingFragment(isFromBookmark: Boolean = false) {
        showBottomSheet()
        loginEventViewModelFacade.observeLiveToken(
            activity = this,
            onTokenObserved = {
                // No token means the user is not logged in yet
                if (it == null) {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.activity_video_standardBottomSheet,
                            LoginLandingFragment().apply {
                                arguments = bundleOf(
                                    "isFromBookmark" to isFromBookmark
                                )
                            }
                        )
                        .commitNow()
                }
            }
        )
    }

    override fun navigateToLoginFragment(provenancePage: String) {
        showBottomSheet()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.activity_video_standardBottomSheet,
                LoginMainFragment.newConnect(
                    fragmentManager = supportFragmentManager,
                    fragmentContainerViewId = R.id.activity_video_standardBottomSheet,
                    isDisplayToolbar = true,
                    pageProvenance = provenancePage,
                    logoHeaderResId = R.drawable.ic_francetvsport_logo
                )
            )
            .commitNow()
    }

    override fun navigateToCreateAccountFragment(provenancePage: String) {
        showBottomSheet()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.activity_video_standardBottomSheet,
                LoginMainFragment.newRegister(
                    fragmentManager = supportFragmentManager,
                    fragmentContainerViewId = R.id.activity_video_standardBottomSheet,
                    isDisplayToolbar = true,
                    pageProvenance = provenancePage,
                    logoHeaderResId = R.drawable.ic_francetvsport_logo_black
                )
            )
            .commitNow()
    }

    override fun onSupportNavigateUp(): Boolean = true

    override fun onBackPressed() {
        if (shouldHideBottomSheet()) hideBottomSheet()
        else super.onBackPressed()
    }

    private fun shouldHideBottomSheet(): Boolean {
        return (supportFragmentManager.fragments.last() is ConnectFragment ||
            supportFragmentManager.fragments.last() is RegisterFragment) &&
            standardBottomSheetBehavior.state == STATE_EXPANDED &&
            canSkipLogin
    }

    data class VideoDetailActivityDependencies(
        val eventsTracker: EventsTracker,
        val videoDetailActivityViewModel: VideoDetailActivityViewModel,
        val loginEventViewModelFacade: LoginEventViewModelFacade,
        val loginStatesViewModel: LoginStatesViewModel,
        val customSnackBarViewModel: CustomSnackBarViewModel,
        val sauvegardesViewModel: SauvegardesViewModel
    )
}
