/*
 * Defines the contract between the player and its on-screen UI. Event methods such as
 * onBufferingStart, onPositionUpdated, onStateChanged and onError carry playback events into the
 * UI, and the UI uses them to update what it shows. User actions go back the other way through
 * Listener, or TvListener on TV, and the UI is given its Listener through setUiListener. Each seek
 * carries a SeekMode, so the receiver knows whether it came from a drag, a skip button, a
 * timeshift jump, a click or a gesture. PiP, display-mode, back-press and activity-resume hooks
 * let the host tell the UI about system changes.
 */
package fr.telrobex.player.ui

import android.graphics.drawable.Icon

import fr.telrobex.player.core.control.FtvTunnelListener
import fr.telrobex.player.core.control.LiveMetadataListener
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.pip.PiPActionType
import fr.telrobex.player.core.state.FtvPlayerState
import fr.telrobex.player.core.state.TimeshiftState
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.StopCause
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.ui.display.DisplayMode
import fr.telrobex.player.util.QualityUtils
import fr.telrobex.player.webservice.model.gateway.BroadcastTime

import java.util.ArrayList

import kotlin.Pair

interface UiManager : BaseUiManager {

    fun onActivityResumed()

    fun displayMidrollCountdown(firstCountdown: Boolean, duration: Int)

    /**
     * Callbacks the UI makes to the object given to setUiListener. Besides reporting choices and
     * clicks, its has/is queries let the UI ask the host about state, such as a previous or next
     * video, zoom or PiP, before deciding what to show.
     */
    @Suppress("UNUSED")
    interface Listener {
        fun onQualitySelected(quality: QualityUtils.Quality?)
        fun onSubtitleSelected(track: TrackFormat?)
        fun onAudioSelected(track: TrackFormat?)
        fun onQualityOpen()
        fun onSpeedOpen()
        fun onSpeedSelected(speed: Float)
        // position comes with a SeekMode, so a drag reports ON_START_SEEK and then ON_END_SEEK,
        // while a skip button reports SKIP_INTRO or SKIP_RECAP.
        fun onSeekEvent(position: Int, mode: SeekMode)
        fun onItemClick(pressedButton: FtvPlayerControllerButton)
        fun onVideoSelected(newPosition: Int)
        fun hasPreviousVideo(): Boolean
        fun hasNextVideo(): Boolean
        fun onUserZoomIn()
        fun onUserZoomOut()
        fun isZoomed(): Boolean
        fun isInPiPMode(): Boolean
    }

    /**
     * A smaller callback set with zapping between videos, named by row title, and onSeekTo in
     * place of onSeekEvent.
     */
    @Suppress("UNUSED")
    interface TvListener {
        fun onAudioSelected(track: TrackFormat?)
        fun onSubtitleSelected(track: TrackFormat?)
        fun hasNextVideo(): Boolean
        fun onZappingVideoSet(video: FtvVideo, rowTitle: String)
        fun onItemClick(pressedButton: FtvPlayerControllerButton)
        fun onSeekTo(position: Int, mode: SeekMode)
    }

    /**
     * Start and end of a drag seek, skip buttons, three timeshift jumps (to live, to program
     * start, free), and separate values for clicks and gestures in each direction.
     */
    enum class SeekMode {
        ON_START_SEEK, ON_END_SEEK, SKIP_INTRO, SKIP_RECAP,
        TIMESHIFT_TO_LIVE, TIMESHIFT_TO_PROGRAM_START, TIMESHIFT,
        BACKWARD_FROM_CLICK, FORWARD_FROM_CLICK, BACKWARD_FROM_GESTURE, FORWARD_FROM_GESTURE
    }

    fun isAutoPlayNextVideo(): Boolean
    fun setUiListener(listener: Listener)
    fun processItemClick(pressedButton: FtvPlayerControllerButton)
    fun setMetadataListener(liveMetadataListener: LiveMetadataListener)
    fun setTunnelListener(ftvTunnelListener: FtvTunnelListener, currentVideo: FtvVideo?)
    fun showClickthrough(visible: Boolean)
    fun onBackPressed(): Boolean
    fun onDisplayModeChanged(displayMode: DisplayMode?)
    /**
     * Builds one action type and icon pair per picture-in-picture button; the flag tells the UI
     * whether audio plays in PiP, so it can pick matching actions.
     */
    fun buildPiPActionList(audioInPiP: Boolean): List<Pair<PiPActionType, Icon>>
    fun onPictureInPictureModeChanged(inPipMode: Boolean)

    /**
     * The detected track lists are nullable, so implementations must cope with null as well as
     * empty lists.
     */
    fun onAudioDetected(tracks: ArrayList<TrackFormat>?)
    fun onAudioSelected(track: TrackFormat?)
    fun onSubtitleDetected(tracks: ArrayList<TrackFormat>?)
    fun onSubtitleSelected(track: TrackFormat?)
    fun onVideoTracksDetected(tracks: ArrayList<TrackFormat>?)
    fun onQualitySelected(quality: QualityUtils.Quality?)
    fun onBufferingStart()
    fun onBufferingEnd()
    fun onError(exception: FtvPlayerException, video: FtvVideo?)
    fun onFirstImpression(ftvVideo: FtvVideo)
    /**
     * The cause defaults to null, so a pause can be reported without giving a reason.
     */
    fun onMediaPaused(cause: PauseCause? = null)
    fun onMediaPlaying()
    fun onMediaStarted(video: FtvVideo)
    fun onMediaStopped(cause: StopCause)
    fun onNewVideoSet(video: FtvVideo)
    fun onPlayerNotVisible()
    /**
     * bufferPercent is nullable, so a position update may carry no buffer figure.
     */
    fun onPositionUpdated(position: Int, duration: Int, bufferPercent: Int?)
    fun onSeekDiscontinuity()
    fun onSpriteSheetUpdated(spritSheetUrls: Array<String>)
    /**
     * The video is nullable, so a state change may arrive with no current video.
     */
    fun onStateChanged(state: FtvPlayerState, ftvVideo: FtvVideo?)
    fun onTimeshiftNewProgram(broadcastTime: BroadcastTime)
    fun onTimeshiftStateChanged(timeshiftState: TimeshiftState)
    fun onTokenAlmostExpired()
    fun onVideoHeightChanged(height: Int)
    fun playPause()
}
