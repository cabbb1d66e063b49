/*
 * Shows the detail screen for one video: it plays the video in an embedded player or on a cast
 * device, shows its title, description, tag chips and a grid of recommended content of the same
 * broadcast type, and records viewing time. onActivityCreated takes its collaborators from
 * fragmentDependencies (built by injectDependencies) and sets the global player settings. It then
 * gets the video either from a deep-link id through the view model or from navigation args, and
 * hands it to startPlayingVideo. startPlayingVideo is the central path: it blocks playback behind
 * login, chooses local or remote playback from the cast manager's location, and rebuilds
 * description, recommendations and related content. Tapping a recommendation, a playback-location
 * change and a login emission all re-enter it. An orientation listener, enabled in onResume and
 * disabled in onPause, maps sensor angles to orientations and, after a 200 ms debounce on a
 * main-looper handler, locks the activity orientation.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.View
import android.widget.ScrollView
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.common.di.DependencyInjector
import fr.telrobex.francetvsport.arch.databinding.FragmentVideodetailBinding
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import fr.telrobex.francetvsport.arch.presentation.ViewModelFactory
import fr.telrobex.francetvsport.arch.presentation.cast.CastManager
import fr.telrobex.francetvsport.arch.presentation.cast.CastManagerImpl
import fr.telrobex.francetvsport.arch.presentation.cast.PlaybackLocation
import fr.telrobex.francetvsport.arch.presentation.cast.expandedcontrols.ExpandedControlsActivity
import fr.telrobex.francetvsport.arch.presentation.cast.safeValue
import fr.telrobex.francetvsport.arch.presentation.homesport.VideoAdapter
import fr.telrobex.francetvsport.arch.presentation.liveslist.LiveAdapter
import fr.telrobex.francetvsport.arch.presentation.login.LoginStatesViewModel
import fr.telrobex.francetvsport.arch.presentation.nps.UsabillaViewModel
import fr.telrobex.francetvsport.arch.presentation.sauvegardes.SauvegardesViewModel
import fr.telrobex.francetvsport.arch.presentation.shared.CanNavigateToLoginLibFragments
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.PlayerTrackingHelper
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.NavigationToVideoDetailDetailOrigin
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel.BroadcastType.EXTRAIT
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel.BroadcastType.LIVE
import fr.telrobex.francetvsport.arch.presentation.videodetail.VideoDescriptionUiModel.BroadcastType.REPLAY
import fr.telrobex.player.FtvPlayer
import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.tracking.consent.FtvConsent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The layout id and binding type go to the generated Hilt base class, and the dependency holder
 * type is the second type argument. fragmentDependencies and injectDependencies below override
 * members of that base.
 */
@AndroidEntryPoint
class VideoDetailFragment :
    Hilt_VideoDetailFragment<FragmentVideodetailBinding, VideoDetailFragment.VideoDetailFragmentDependencies>(
        R.layout.fragment_videodetail
    ) {

    public override val binding by dataBinding<FragmentVideodetailBinding>()

    /**
     * Field-injected, then overwritten in onActivityCreated with
     * fragmentDependencies.eventsTracker. injectDependencies copies that value from this same
     * field, so both normally refer to one instance.
     */
    @Inject
    lateinit var eventsTracker: EventsTracker

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var playerTrackingHelper: PlayerTrackingHelper

    /**
     * Needs an attached context and an application of type BaseSportApplication. Otherwise
     * requireContext or the cast throws.
     */
    private val baseSportApplication: BaseSportApplication
        get() = requireContext().applicationContext as BaseSportApplication

    @Inject
    lateinit var apiConfig: ApiConfig
    /**
     * Assigned only inside startPlayingVideo, so onResume and shouldRotate check isInitialized
     * before reading it. It is scoped to the application store owner, so repeated lookups return
     * the same instance.
     */
    @VisibleForTesting
    internal lateinit var loginStatesViewModel: LoginStatesViewModel
    private lateinit var videoDetailViewModel: VideoDetailViewModel
    private lateinit var videoDetailActivityViewModel: VideoDetailActivityViewModel

    private lateinit var usabillaViewModel: UsabillaViewModel

    /**
     * Set from navigation args, from the deep-link view model emission, or from a tapped
     * recommendation. On the deep-link path it stays unset until the emission arrives, which is
     * why several methods guard with isInitialized.
     */
    internal lateinit var currentVideoDetail: VideoDetail
    /**
     * Overwritten only on the navigation-args path, so screen events sent after a deep link report
     * HomeOrigin.
     */
    private var navigationOrigin: NavigationToVideoDetailDetailOrigin = NavigationToVideoDetailDetailOrigin.HomeOrigin
    /**
     * When true, the back callback relaunches MainActivity on a fresh task before finishing this
     * activity.
     */
    private var isComingFromDeepLink = false
    /**
     * Recomputed on each startPlayingVideo. onMediaPlayedStarted reads it to choose the live or
     * VOD started event.
     */
    private var isLive = false

    /**
     * Written by setDescriptionVideo. Both setRecommendedRecyclers and loadRelatedContent switch
     * on its broadcastType, so it must be set before they run.
     */
    private lateinit var videoDescriptionUiModel: VideoDescriptionUiModel

    @VisibleForTesting
    internal lateinit var recommendedReplayAdapter: VideoAdapter
    @VisibleForTesting
    internal lateinit var recommendedLiveAdapter: LiveAdapter
    internal lateinit var sauvegardesViewModel: SauvegardesViewModel

    /**
     * Built in injectDependencies with the four playback callbacks. The orientation listener also
     * pushes each computed orientation into it.
     */
    private lateinit var broadcastReceiver: SportFtvPlayerBroadcastReceiver
    private lateinit var castManager: CastManager

    private lateinit var cmpConfiguration: CmpConfiguration

    override lateinit var fragmentDependencies: VideoDetailFragment.VideoDetailFragmentDependencies

    /**
     * True only when the system auto-rotate setting equals 1. If the setting is missing, the -1
     * default makes this false, so the runnable never locks orientation.
     */
    internal fun isOrientationNotBlockedByUser() =
        Settings.System.getInt(requireContext().contentResolver, Settings.System.ACCELEROMETER_ROTATION, -1) == 1

    internal fun isCurrentOrientationPortal() = currentOrientation == Orientation.PORTRAIT

    internal fun isCurrentOrientationNormalLandscape() = currentOrientation == Orientation.LANDSCAPE

    /**
     * True for either landscape direction. PORTRAIT_REVERSE matches neither helper, so the
     * runnable leaves the requested orientation unchanged for it.
     */
    internal fun isCurrentRotationLandscape() =
        isCurrentOrientationNormalLandscape() || currentOrientation == Orientation.LANDSCAPE_REVERSE

    /**
     * Built lazily and reused as the same instance, so handler.removeCallbacks(runnable) can find
     * and cancel it. Each run reads the login-shown state and locks the sensed orientation only
     * while no login screen is shown.
     */
    private val runnable: Runnable by lazy {
        Runnable {
            // A null value counts as not shown, because only an exact true blocks the lock.
            val isLoginShown = videoDetailActivityViewModel.isLoginShown.value
            if (isLoginShown != true && isOrientationNotBlockedByUser()) {
                when {
                    isCurrentOrientationPortal() ->
                        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    // Example: if currentOrientation is LANDSCAPE_REVERSE, the normal-landscape
                    // check fails and REVERSE_LANDSCAPE is requested.
                    isCurrentRotationLandscape() ->
                        requireActivity().requestedOrientation =
                            if (isCurrentOrientationNormalLandscape()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            else ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
            }
        }
    }

    /**
     * Posting on the main looper lets postDelayOrientationUpdate cancel and re-post one runnable,
     * which debounces bursts of sensor changes.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created on first use. onPause calls disable even when shouldRotate never enabled it, so that
     * call may be the one that creates it.
     */
    private val autoFullScreenListener: OrientationListener by lazy {
        OrientationListener(context)
    }

    /**
     * Written by the listener and read by the runnable when it runs, so the lock uses the latest
     * value, not the one that scheduled it.
     */
    private var currentOrientation = Orientation.PORTRAIT

    /**
     * Cancelled and replaced in each onStart, so repeated starts never leave two collectors on the
     * banner flow.
     */
    private var bannerClickJob: Job? = null

    /**
     * Cancelled and replaced in each onResume for the same reason, so one login emission does not
     * replay playback twice.
     */
    private var connectedJob: Job? = null

    /**
     * Removing before posting keeps at most one pending run. Example: changes at 0 ms and 100 ms
     * lead to a single run at 300 ms, which reads the second orientation.
     */
    private fun postDelayOrientationUpdate(runnable: Runnable) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 200)
    }

    /**
     * Inner class so it can write the fragment's currentOrientation and schedule the fragment's
     * runnable.
     */
    private inner class OrientationListener(context: Context?) : OrientationEventListener(context) {

        /**
         * Starts at PORTRAIT, so a first PORTRAIT reading schedules nothing and the first
         * non-portrait reading does.
         */
        private var lastOrientation = Orientation.PORTRAIT

        override fun onOrientationChanged(orientation: Int) {
            // Negative angles are OrientationEventListener.ORIENTATION_UNKNOWN, for example when
            // the device lies flat. They are ignored, so the last orientation stays in place.
            if (orientation < 0) return

            // Maps the sensor angle to the nearest screen orientation
            currentOrientation = when (orientation) {
                in 0..45 -> Orientation.PORTRAIT
                in 46..135 -> Orientation.LANDSCAPE_REVERSE
                in 136..225 -> Orientation.PORTRAIT_REVERSE
                in 226..315 -> Orientation.LANDSCAPE
                else -> Orientation.PORTRAIT
            }
            Timber.tag("ORIENTATION").v("$currentOrientation $orientation")

            // Every valid reading reaches the receiver, even when the orientation has not changed.
            broadcastReceiver.currentOrientation = currentOrientation

            // Only a change schedules the lock. Example: readings 10, 30, 100 give PORTRAIT,
            // PORTRAIT, LANDSCAPE_REVERSE and schedule once, at 100. A later 350 falls to the else
            // branch, gives PORTRAIT and schedules again.
            if (currentOrientation != lastOrientation) {
                lastOrientation = currentOrientation
                postDelayOrientationUpdate(runnable)
            }
        }
    }

    /**
     * The order matters here. Collaborators are assigned first because configureFtvPlayer reads
     * videoDetailViewModel and the observer needs castManager. The video is resolved last, and
     * until then onPlaybackLocationChanged returns early.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        videoDetailViewModel = fragmentDependencies.viewModel
        eventsTracker = fragmentDependencies.eventsTracker
        videoDetailActivityViewModel = fragmentDependencies.videoDetailActivityViewModel
        usabillaViewModel = fragmentDependencies.usabillaViewModel
        sauvegardesViewModel = fragmentDependencies.sauvegardesViewModel
        broadcastReceiver = fragmentDependencies.broadcastReceiver
        // If the player view has no player yet, the safe call skips attaching the receiver.
        player?.setListener(broadcastReceiver)
        castManager = fragmentDependencies.castManager
        // Registering castManager on the fragment lifecycle lets it follow the fragment's start
        // and stop events.
        lifecycle.addObserver(castManager)
        castManager.playbackLocation.observe(viewLifecycleOwner, ::onPlaybackLocationChanged)

        cmpConfiguration = fragmentDependencies.cmpConfiguration
        configureFtvPlayer()
        handleBackPressed()

        // A missing argument or key gives an empty id, which selects the navigation-args path.
        val deepLinkLiveId = arguments?.getString("liveId_dl") ?: ""
        if (deepLinkLiveId != "") {
            isComingFromDeepLink = true
            videoDetailViewModel.getVideoDetail(deepLinkLiveId)
            // Playback starts only after the detail arrives and the activity reports the login
            // screen as not shown. This path sends no zero-time screen event.
            videoDetailViewModel.videoDetail.observe(viewLifecycleOwner) { videodetail ->
                currentVideoDetail = videodetail!!
                videoDetailActivityViewModel.isLoginShown.observe(viewLifecycleOwner) { isLoginShown ->
                    if (isLoginShown != true) startPlayingVideo(currentVideoDetail)
                }
            }
        } else {
            // The generated navigation args supply both the video and the origin used for
            // tracking.
            val args: VideoDetailActivityArgs by navArgs()
            currentVideoDetail = args.video
            navigationOrigin = args.origin
            // Sends a screen view with 0 seconds when isFirstTimeScreenShowing allows it. The
            // measured time is sent later, on completion or back press.
            trackZeroTimeSpend()
            startPlayingVideo(currentVideoDetail)
        }
    }

    @VisibleForTesting
    internal fun trackZeroTimeSpend() {
        if (isFirstTimeScreenShowing()) {
            sendEventTracking(currentVideoDetail, (navigationOrigin), 0)
        }
    }

    private fun configureFtvPlayer() {
        // These are process-wide player settings, written before any video session is set on the
        // player.
        FtvPlayerConfiguration.advertisingId = videoDetailViewModel.userAdvertisingId.value as String?
        FtvPlayerConfiguration.publicId = videoDetailViewModel.publicId.value as String?
        FtvPlayerConfiguration.defaultVideoCategory = "sport"
        FtvPlayerConfiguration.setLogLevel(2)
        // The ApiConfig flag chooses between the PROD and PREPROD player environments.
        if (apiConfig.isProdEnvironment.get())
            FtvPlayerConfiguration.environment = FtvPlayerConfiguration.Environment.PROD
        else
            FtvPlayerConfiguration.environment = FtvPlayerConfiguration.Environment.PREPROD
    }

    /**
     * Read from the binding on each access, so it may be null when the view holds no player.
     */
    private val player: FtvPlayer?
        get() = binding.videoPlayer.player

    private fun sendEventTracking(
        videoDetail: VideoDetail,
        navigationOrigin: NavigationToVideoDetailDetailOrigin,
        timeSpent: Int
    ) {
        eventsTracker.trackVideoScreenViewEvent(videoDetail, navigationOrigin, timeSpent)
    }

    private fun handleBackPressed() {
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The player gets the press first. This screen handles it only when there is no player
            // or the player returns false.
            if (player == null || player?.onBackPressed() == false) {
                // Deep links have no app screen behind them, so MainActivity is started on a
                // cleared new task with the lives-home uri before this activity finishes.
                if (isComingFromDeepLink) {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.action = Intent.ACTION_MAIN
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("Uri", "ftvsport://livesHome")
                    startActivity(intent)
                }

                trackingBackPressed()
                requireActivity().finish()
            }
        }
    }

    /**
     * Pauses the measurement before reading the seconds, so the reported time stops at the back
     * press. The isInitialized guard covers a deep link that never delivered its video.
     */
    fun trackingBackPressed() {
        playerTrackingHelper.pauseMeasure()
        if (this::currentVideoDetail.isInitialized)
            sendEventTracking(currentVideoDetail, navigationOrigin, playerTrackingHelper.getTimeInSec())
    }

    /**
     * REORDER_TO_FRONT brings an existing MainActivity forward with the sport label and url
     * extras. This activity then finishes.
     */
    private fun navigateToSportHome(label: String, urlComplete: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.putExtra("Uri", "ftvsport://sportHome")
        intent.putExtra("sportLabel", label)
        intent.putExtra("sportUrlComplete", urlComplete)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        requireActivity().finish()
    }

    @VisibleForTesting
    internal fun onPlaybackLocationChanged(playbackLocation: PlaybackLocation?) {
        Timber.tag("PlaybackLocation").i("PlaybackLocation $playbackLocation")
        if (!this::currentVideoDetail.isInitialized) {
            Timber.e("currentVideoDetail is not isInitialized")
            return
        }
        // Branches on the manager's current value, not on the parameter, which is only logged.
        if (castManager.playbackLocation.safeValue() == PlaybackLocation.REMOTE) {
            binding.videoDetailImageCover.visibility = View.VISIBLE
            binding.videoDetailPlayCircle.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.INVISIBLE
            playVideoRemotely(castManager, currentVideoDetail)
        } else {
            binding.videoDetailImageCover.visibility = View.INVISIBLE
            binding.videoDetailPlayCircle.visibility = View.INVISIBLE
            binding.videoPlayer.visibility = View.VISIBLE
            startPlayingVideo(currentVideoDetail)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.lifecycleOwner = viewLifecycleOwner
        // While casting, the tap reloads the remote media with consent built from the estat and
        // youbora statuses. The expanded controls screen opens in both cases.
        binding.videoDetailPlayCircle.setOnClickListener {
            if (castManager.playbackLocation.safeValue() == PlaybackLocation.REMOTE){
                val castFtvConsen = FtvConsentHelper.transformCmpStatusToCastFtvConsent(cmpConfiguration.estatCmpStatus.value,cmpConfiguration.youboraCmpStatus.value)
                if (this::currentVideoDetail.isInitialized)
                    castManager.loadRemoteMedia(currentVideoDetail,castFtvConsen)
            }
            startActivity(Intent(requireContext(), ExpandedControlsActivity::class.java))
        }

        // The grid span count comes from a resource, so it can vary by device configuration.
        val spanRecycler = resources.getInteger(R.integer.related_video)
        binding.recommendedContentsRecycler.layoutManager = GridLayoutManager(requireContext(), spanRecycler)

        bannerClickJob?.cancel()
        // Collected in the fragment's lifecycleScope. Both button events reach login screens only
        // when the activity implements CanNavigateToLoginLibFragments, and otherwise do nothing.
        bannerClickJob = binding.AuthenticationRequiredBannerView.onButtonClickedFlow.onEach { event ->
            when (event) {
                AuthenticationRequiredBannerView.ButtonClickedEvent.ON_CONNECTEZ_VOUS_BUTTON_CLICKED -> (requireActivity() as? CanNavigateToLoginLibFragments)?.navigateToLoginFragment("connexion_inscription::mur_login")
                AuthenticationRequiredBannerView.ButtonClickedEvent.ON_INSCRIVEZ_VOUS_BUTTON_CLICKED -> (requireActivity() as? CanNavigateToLoginLibFragments)?.navigateToCreateAccountFragment("connexion_inscription::mur_login")
                AuthenticationRequiredBannerView.ButtonClickedEvent.CLEAR_ALL -> Timber.d("ButtonClickedEvent.CLEAR_ALL")
            }
        }.launchIn(lifecycleScope)
    }

    @VisibleForTesting
    internal fun startPlayingVideo(videoDetail: VideoDetail) {
        // Enables auto start and disables auto play on resume. It then builds a session from
        // siVideoId with consent derived from the freewheel, AT SDK, estat and youbora statuses.
        fun playVideoLocally(detail: VideoDetail){
            Timber.tag(VideoDetailFragment::class.java.simpleName).d("play Video Locally")
            player?.attributes?.apply {
                autoStart = true
                autoPlayOnResume = false
            }

            val video = FtvVideo.createFromId(detail.siVideoId)
            val freewheelConsentString = FtvConsentHelper.getFreewheelConsentString(findBaseSportApplication(),
                cmpConfiguration.freewheelCmpStatus.value
            )
            val atSdkConsent = FtvConsentHelper.transformCmpStatusToFtvConsent(cmpConfiguration.atSdkCmpStatus.value)
            val estatConsent = FtvConsentHelper.transformCmpStatusToFtvConsentForEStat(cmpConfiguration.estatCmpStatus.value)
            val youboraConsent = FtvConsentHelper.transformCmpStatusToFtvConsentForYoubora(cmpConfiguration.youboraCmpStatus.value)
            val videoSessionConsent = FtvConsent(freewheelConsentString, atSdkConsent, estatConsent, youboraConsent)
            player?.setVideoSession(FtvVideoSession(video, videoSessionConsent))
        }

        // Only the "extrait" type asks the activity for its bookmark setup, and only when the host
        // is a VideoDetailActivity.
        if (videoDetail.type == "extrait") {
            (activity as? VideoDetailActivity)?.initBookmark(videoDetail)
        }

        loginStatesViewModel = ViewModelProvider(
            baseSportApplication,
            ViewModelFactory(baseSportApplication)
        ).get(LoginStatesViewModel::class.java)
        // Cleared only when the video requires authentication and the user is not connected. The
        // screen is still filled, but no playback starts.
        var startPlayer = true

        // Users who are not connected are held in portrait. For connected users the request is
        // released to UNSPECIFIED, and the orientation runnable may lock it again later.
        if (loginStatesViewModel.isNotConnected()) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // The banner is visible only when authentication is required and the user is not
        // connected. Every other case hides it.
        if (videoDetail.requiresAuthentication) {
            if (loginStatesViewModel.isNotConnected()) {
                binding.AuthenticationRequiredBannerView.visibility = View.VISIBLE
                startPlayer = false
            } else
                binding.AuthenticationRequiredBannerView.visibility = View.GONE
        } else
            binding.AuthenticationRequiredBannerView.visibility = View.GONE

        isLive = videoDetail is Live
        // Scrolls to the top, so a video chosen from the recommendations starts at the header.
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
        binding.videoTitle.text = videoDetail.videoTitle
        setVideoDetailImageCover(videoDetail)

        // The remote branch plays currentVideoDetail, not the parameter, and leaves chips and view
        // visibility unchanged. Recommendation taps assign the field before calling, so the two
        // match there.
        if (castManager.playbackLocation.safeValue() == PlaybackLocation.REMOTE){
            if (startPlayer)
                playVideoRemotely(castManager,currentVideoDetail)
        } else{
            binding.videoDetailImageCover.visibility = View.INVISIBLE
            binding.videoDetailPlayCircle.visibility = View.INVISIBLE
            binding.videoPlayer.visibility = View.VISIBLE
            if (startPlayer)
                playVideoLocally(videoDetail)
            setChips()
        }

        // setDescriptionVideo must run first, because the next two calls switch on the model it
        // produces.
        setDescriptionVideo(videoDetail)
        setRecommendedRecyclers()
        loadRelatedContent(videoDetail)
    }

    /**
     * Loads the video on the cast device with estat and youbora consent, then opens the expanded
     * controls activity.
     */
    private fun playVideoRemotely(castManager: CastManager,currentVideoDetail: VideoDetail){
        val castFtvConsen = FtvConsentHelper.transformCmpStatusToCastFtvConsent(
            cmpConfiguration.estatCmpStatus.value,
            cmpConfiguration.youboraCmpStatus.value,)
        castManager.loadRemoteMedia(currentVideoDetail,castFtvConsen)
        startActivity(Intent(requireContext(), ExpandedControlsActivity::class.java))
    }

    /**
     * The cover image is the one shown in place of the player while casting.
     */
    private fun setVideoDetailImageCover(videoDetail: VideoDetail) {
        GlideHelper.fulfill(videoDetail.image.medium_16_9, R.drawable.placehoder_16_9, R.drawable.placehoder_16_9, binding.videoDetailImageCover)
    }

    private fun setDescriptionVideo(videoDetail: VideoDetail) {
        videoDescriptionUiModel = VideoDetailToUiModelMapper().toVideoDescriptionUiModel(videoDetail)
        binding.videoDescriptionUiModel = videoDescriptionUiModel
    }

    /**
     * Each call installs a new adapter and adds fresh observers on viewLifecycleOwner. Tapping an
     * item replaces currentVideoDetail and re-enters startPlayingVideo.
     */
    private fun setRecommendedRecyclers(){
        fun setRecommendedLivesRecycler() {
            recommendedLiveAdapter = LiveAdapter { live, _ ->
                currentVideoDetail = live
                startPlayingVideo(live)
            }

            binding.recommendedContentsRecycler.adapter = recommendedLiveAdapter

            videoDetailViewModel.relatedLives.observe(viewLifecycleOwner) { lives ->
                recommendedLiveAdapter.submitList(lives)
            }
            videoDetailViewModel.shouldShowLiveTitle.observe(viewLifecycleOwner) { shouldShowLiveTitle ->
                LiveTitleVisibilityListener(this)(shouldShowLiveTitle)
            }
        }

        fun setRecommendedClipsRecycler() {
            recommendedReplayAdapter = VideoAdapter({ clip ->
                currentVideoDetail = clip
                startPlayingVideo(clip)
            }, { _, _, _ -> })

            binding.recommendedContentsRecycler.adapter = recommendedReplayAdapter
            videoDetailViewModel.relatedClips.observe(viewLifecycleOwner) { clips ->
                recommendedReplayAdapter.submitList(clips)
            }
        }

        fun setRecommendedReplaysRecycler() {
            recommendedReplayAdapter = VideoAdapter({ replay ->
                currentVideoDetail = replay
                startPlayingVideo(replay)
            }, { _, _, _ -> })

            binding.recommendedContentsRecycler.adapter = recommendedReplayAdapter
            videoDetailViewModel.relatedReplays.observe(viewLifecycleOwner) { replays ->
                recommendedReplayAdapter.submitList(replays)
            }
        }

        // The broadcast type decides which related list feeds the shared recycler. Each of the
        // three types has its own adapter setup.
        when(videoDescriptionUiModel.broadcastType){
            LIVE -> setRecommendedLivesRecycler()
            EXTRAIT -> setRecommendedClipsRecycler()
            REPLAY -> setRecommendedReplaysRecycler()
        }
    }

    /**
     * Chips are rebuilt from scratch: one per subcategory, then the event chip, or the program
     * chip when the event label is empty. Example: two subcategories, an empty event label and
     * program label "X" give three chips.
     */
    private fun setChips(){
        binding.videoChipGroup.removeAllViews()
        for (tag in currentVideoDetail.subCategories){
            addChip(tag.label, tag.urlComplete)
        }
        if(currentVideoDetail.event.label.isNotEmpty())
            addChip(currentVideoDetail.event.label, currentVideoDetail.event.urlComplete)
        else
            if (currentVideoDetail.program.label.isNotEmpty())
                addChip(currentVideoDetail.program.label, currentVideoDetail.program.urlComplete)
    }
    /**
     * Each chip opens the sport home for its label and url, and tapping it finishes this activity.
     */
    private fun addChip(chipLabel:String, urlComplete:String){
        val chip = Chip(context)
        chip.text = chipLabel
        chip.setChipBackgroundColorResource(R.color.background_page)
        chip.setChipStrokeColorResource(R.color.button_tag)
        chip.setChipStrokeWidthResource(R.dimen.chip_stroke_width)
        chip.ellipsize = TextUtils.TruncateAt.END
        chip.setTextAppearance(R.style.chipTextAppearance)
        binding.videoChipGroup.addView(chip)
        chip.setOnClickListener {
            Timber.tag("VideoChip").d("$chipLabel, url: $urlComplete ")
            navigateToSportHome(chipLabel, urlComplete)
        }
    }

    /**
     * Requests the related content for the broadcast type. The lists arrive through the LiveData
     * that setRecommendedRecyclers observes.
     */
    private fun loadRelatedContent(videoDetail: VideoDetail) {
        when(videoDescriptionUiModel.broadcastType){
            LIVE -> videoDetailViewModel.getLiveRelatedContent(videoDetail)
            EXTRAIT -> videoDetailViewModel.getClipRelatedContent(videoDetail)
            REPLAY -> videoDetailViewModel.getReplayRelatedContent(videoDetail)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.tag("OptionsMenu").d("BaseActivity is intercepting onOptionsItemSelected")

        // The toolbar home button goes through the activity's back dispatch, so it reaches the
        // back callback registered in handleBackPressed.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()

            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Auto rotation is enabled only when shouldRotate allows it for the current video and
        // login state.
        shouldRotate { autoFullScreenListener.enable() }

        player?.onResume()

        if (this::loginStatesViewModel.isInitialized) {
            connectedJob?.cancel()
            // Each connection emission replays startPlayingVideo, so the login gate and banner are
            // re-evaluated after the user signs in.
            connectedJob = loginStatesViewModel.isConnectedSingleShot.onEach {
                startPlayingVideo(currentVideoDetail)
            }.launchIn(lifecycleScope)
        }
    }

    override fun onPause() {
        // The player is paused and the sensor listener is stopped before the superclass pause
        // runs.
        player?.onPause()
        autoFullScreenListener.disable()
        super.onPause()
    }

    override fun onStop() {
        player?.onStop()
        super.onStop()
    }

    // Runs the action unless the video requires authentication and the user is not connected
    private fun shouldRotate(action: () -> Unit) {
        val isConnected = this::loginStatesViewModel.isInitialized && loginStatesViewModel.isConnected
        // Nothing runs while no video is known. A video that requires authentication counts as
        // blocked until loginStatesViewModel exists and reports a connected user.
        if (this::currentVideoDetail.isInitialized) {
            if ((currentVideoDetail.requiresAuthentication && isConnected) || !currentVideoDetail.requiresAuthentication)
                action()
        }
    }

    override fun onDestroy() {
        // Drops any pending orientation lock so it cannot reach the activity after destruction.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Holds the collaborators built by injectDependencies. onActivityCreated copies them into the
     * fragment's fields.
     */
    class VideoDetailFragmentDependencies(
            val eventsTracker: EventsTracker,
            val viewModel: VideoDetailViewModel,
            val usabillaViewModel: UsabillaViewModel,
            val broadcastReceiver: SportFtvPlayerBroadcastReceiver,
            val castManager: CastManager,
            val cmpConfiguration: CmpConfiguration,
            val videoDetailActivityViewModel: VideoDetailActivityViewModel,
            val sauvegardesViewModel: SauvegardesViewModel
    )

    /**
     * The local callbacks are handed to the broadcast receiver. A start sends the live or VOD
     * event plus the any-started event, then resets and starts the time measure; a pause or resume
     * stops or restarts it; completion stops it and sends the seconds counted.
     */
    override fun injectDependencies(): VideoDetailFragment.VideoDetailFragmentDependencies {
        fun onMediaPlayedStarted() {
            if (isLive) eventsTracker.trackVideoLiveStartedEvent() else eventsTracker.trackVideoVodStartedEvent()
            eventsTracker.trackVideoAnyStartedEvent()

            playerTrackingHelper.resetTimeSpentOnScreen()
            playerTrackingHelper.startMeasure()
        }

        fun onMediaPlayedPaused() {
            playerTrackingHelper.pauseMeasure()
        }

        fun onMediaPlayedResumed() {
            playerTrackingHelper.startMeasure()
        }

        fun onMediaPlayingCompleted() {
            playerTrackingHelper.pauseMeasure()
            if (this::currentVideoDetail.isInitialized)
                sendEventTracking(currentVideoDetail, navigationOrigin, playerTrackingHelper.getTimeInSec())
        }

        /**
         * The detail and usabilla view models are scoped to this fragment, while the activity and
         * sauvegardes view models are shared with the activity. Building the receiver reads
         * binding.videoPlayer, so the view must already exist.
         */
        val videoDetailViewModel = ViewModelProvider(this, ViewModelFactory(findBaseSportApplication())).get(VideoDetailViewModel::class.java )
        val  videoDetailActivityViewModel = ViewModelProvider(requireActivity()).get(VideoDetailActivityViewModel::class.java)
        val  usabillaViewModel = ViewModelProvider(this).get(UsabillaViewModel::class.java)
        val broadcastReceiver = SportFtvPlayerBroadcastReceiver(
            requireActivity(),
            binding.videoPlayer, ::onMediaPlayedStarted, ::onMediaPlayedPaused, ::onMediaPlayedResumed, ::onMediaPlayingCompleted
        )
        val castManager = CastManagerImpl(
            requireActivity(),
        )
        /**
         * This is a delegated local property, resolved when it is read in the constructor call
         * below.
         */
        val sauvegardesViewModel: SauvegardesViewModel by activityViewModels()
        return VideoDetailFragmentDependencies(
            eventsTracker = eventsTracker,
            viewModel = videoDetailViewModel,
            usabillaViewModel = usabillaViewModel,
            broadcastReceiver = broadcastReceiver,
            castManager = castManager,
            cmpConfiguration = DependencyInjector.injectCmpConfiguration(findBaseSportApplication()),
            videoDetailActivityViewModel = videoDetailActivityViewModel,
            sauvegardesViewModel = sauvegardesViewModel
        )
    }
}
