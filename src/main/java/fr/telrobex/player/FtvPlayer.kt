package fr.telrobex.player

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat

import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.config.PlayOrigin
import fr.telrobex.player.core.control.FtvTunnelListener
import fr.telrobex.player.core.control.LiveMetadataListener
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.pip.PiPStartOrigin
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.injection.FtvModuleProvider
import fr.telrobex.player.manager.UserPreferencesRepository
import fr.telrobex.player.tracking.local.CrashLoggerTracker
import fr.telrobex.player.ui.FtvPlayerControllerItem
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.ui.display.FullScreenCauseBy
import fr.telrobex.player.util.UserPrefsUtils

import io.dravoza.lumen.delivery.client.core.LumenDeliveryClient

/**
 * Player contract used by the frame layout. Lifecycle calls such as onPause, onResume, onStop and
 * release are forwarded here, and the layout clears its view on detach through
 * setPlayerView(null).
 */
interface FtvPlayer {
    /**
     * Listen events from the player.
     */
    fun setListener(listener: FtvPlayerListener)

    fun setVideoSession(videoSession: FtvVideoSession)

    fun getVideoSession(): FtvVideoSession?

    var attributes: FtvPlayerAttrs

    /**
     * Display the view of the player.
     */
    fun setPlayerView(playerView: FtvPlayerFrameLayout?)

    /**
     * Add a custom FtvPlayerControllerItem to the player controller
     */
    fun addControllerItem(item: FtvPlayerControllerItem)

    /**
     * Remove a custom FtvPlayerControllerItem from the player controller
     */
    fun removeControllerItem(item: FtvPlayerControllerItem)

    var context: Context?

    /**
     * Show the back arrow in the controls view and call the [onBackArrowClicked] Lambda.
     */
    fun enableBackArrow(onBackArrowClicked: () -> Unit)

    /**
     * Returns true if there is an ads being played.
     */
    fun playingAds(): Boolean

    /**
     * Returns the [MediaSessionCompat] of the player.
     */
    val mediaSession: MediaSessionCompat?

    /**
     * Pause the video
     */
    fun onPause()

    /**
     * Resume the video
     */
    fun onResume()

    /**
     * Stop the video
     */
    fun onStop()

    /**
     * Release the player
     */
    fun release()

    /**
     * Returns the current position time in millis
     */
    fun getCurrentPosition(): Long

    @Deprecated(message = "Chrome cast")
    fun startPiPMode(origin: PiPStartOrigin): Boolean

    /**
     * Update the casting status sent to the eStat tracking
     */
    fun updateEstatCastingStatus(isActivated: Boolean)

    val p2pManager: P2pManager?

    /**
     * Pass every back pressed to the player.
     */
    fun onBackPressed(): Boolean

    /**
     * Called when the display mode of the player view changes
     */
    fun onDisplayModeChanged(displayMode: DisplayMode, fullScreenCauseBy: FullScreenCauseBy)

    @Deprecated(message = "Chrome cast")
    fun setTunnelListener(listener: FtvTunnelListener)

    @Deprecated(message = "Chrome cast")
    fun removeTunnelListener()

    fun setLiveMetadataListener(listener: LiveMetadataListener?)

    /**
     * Select text track
     */
    fun selectSubtitlesTrack(track: TrackFormat)

    /**
     * Select audio track
     */
    fun selectAudio(track: TrackFormat)

    // Gives the label of the origin of a playing
    var playOriginLambda: ((PlayOrigin) -> String)?

    /**
     * Use TextureView for player rendering
     */
    fun setUseTextureView(useTextureView: Boolean)

    fun setOnCrashLoggerListener(onCrashLoggerListener: CrashLoggerTracker.Listener?)

    /**
     * On Picture In Picture callback for dismiss or full screen
     */
    fun onPictureInPictureModeChanged(inPipMode: Boolean)

    /**
     * Mute or not the player audio
     */
    fun mute(mute: Boolean)

    /**
     * TargetApi only silences the lint API-level check and adds no runtime guard, so callers must
     * check for API 26 or higher themselves.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun enablePip(activity: Activity, ratio: Float)

    companion object {
        val LOG_TAG = FtvPlayer::class.java.simpleName
        // Shared defaults for every player. Each call to init overwrites them, including resetting
        // the provider to null when none is passed.
        internal var defaultModuleProvider: FtvModuleProvider? = null
        internal var defaultUserPreferencesRepository: UserPreferencesRepository = UserPrefsUtils

        // Call this once with the Application before creating players. The Lumen delivery client
        // is initialized first, then both defaults are replaced.
        fun init(
            application: Application,
            defaultModuleProvider: FtvModuleProvider? = null,
            defaultUserPreferencesRepository: UserPreferencesRepository = UserPrefsUtils
        ) {
            LumenDeliveryClient.initializeApp(application, "YOUR_LUMEN_APP_ID")
            // An omitted provider stores null here and does not keep an earlier value.
            this.defaultModuleProvider = defaultModuleProvider
            this.defaultUserPreferencesRepository = defaultUserPreferencesRepository
        }
    }
}
