/*
 * Drives Google Cast for one activity: it takes the shared CastContext, follows session events to
 * switch playbackLocation between LOCAL and REMOTE, and loads videos on the connected receiver.
 * The session listener stores state in castSession and the LiveData, and loadRemoteMedia later
 * reads castSession to find its RemoteMediaClient. connect must be called to register the
 * listeners and disconnect to drop them, and no session or cast-state events arrive outside that
 * window. A cast-state listener also shows a one-time introductory overlay on the media-route
 * button once devices can be found.
 */
package fr.telrobex.francetvsport.arch.presentation.cast

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail
import org.json.JSONObject

class CastManagerImpl(private val activity: FragmentActivity) : CastManager {

    private val _playbackLocation = MutableLiveData<PlaybackLocation>()
    override val playbackLocation: LiveData<PlaybackLocation> = _playbackLocation

    private var castSession: CastSession? = null
    private lateinit var sessionManagerListener: SessionManagerListener<CastSession>
    /**
     * Set once in init from the shared instance, and the null checks below treat it as optional.
     */
    private var castContext: CastContext?
    private var introductoryOverlay: IntroductoryOverlay? = null

    /**
     * If a session already has a media client when the manager is built, playback starts as
     * REMOTE; otherwise the LiveData stays unset and safeValue reads it as LOCAL. The listener
     * must be created here because connect uses the lateinit field.
     */
    init {
        castContext = CastContext.getSharedInstance(activity)
        castSession = castContext?.sessionManager?.currentCastSession
        if (castSession?.remoteMediaClient != null) {
            _playbackLocation.setValueIfChanged(PlaybackLocation.REMOTE)
        }
        setupCastListener()
    }

    override fun connect() {
        castContext?.addCastStateListener(castStateListener)
        castContext?.sessionManager?.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }

    override fun disconnect() {
        castContext?.removeCastStateListener(castStateListener)
        castContext?.sessionManager?.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }

    private fun setupCastListener() {
        sessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionEnded(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                onApplicationConnected(session)
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                onApplicationDisconnected()
            }

            // REMOTE is reported as soon as resuming starts, before onSessionResumed confirms it.
            override fun onSessionResuming(session: CastSession, sessionId: String) {
                castSession = session
                _playbackLocation.setValueIfChanged(PlaybackLocation.REMOTE)
            }

            // A suspended session is kept so it can resume, but playback falls back to LOCAL.
            override fun onSessionSuspended(session: CastSession, reason: Int) {
                castSession = session
                _playbackLocation.setValueIfChanged(PlaybackLocation.LOCAL)
            }

            override fun onSessionStarting(session: CastSession) {}
            override fun onSessionEnding(session: CastSession) {}

            private fun onApplicationConnected(castSession: CastSession) {
                this@CastManagerImpl.castSession = castSession
                _playbackLocation.setValueIfChanged(PlaybackLocation.REMOTE)
            }

            private fun onApplicationDisconnected() {
                _playbackLocation.setValueIfChanged(PlaybackLocation.LOCAL)
            }

        }
    }

    /**
     * Does nothing when there is no session or no media client. Autoplay is on, and position
     * becomes the start time, which the Cast SDK reads as milliseconds.
     */
    override fun loadRemoteMedia(video: VideoDetail, trackingCustomData: Map<String, Any>, position: Int) {
        val remoteMediaClient: RemoteMediaClient = castSession?.remoteMediaClient ?: return
        // The current media's custom data is only logged, not reused.
        val customData = remoteMediaClient.mediaInfo?.customData
        logcat { "customData $customData" }

        remoteMediaClient.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo(video, trackingCustomData))
                .setAutoplay(true)
                .setCurrentTime(position.toLong())
                .build()
        )
    }

    private fun buildMediaInfo(video: VideoDetail, trackingCustomData: Map<String, Any>): MediaInfo {
        val mediaMetadata = getMediaMetadata(video)
        val contentType = MIME_TYPE
        // The content ID is the video's siVideoId, and the stream is LIVE only for a Live whose
        // isLive is true, so a Live with isLive false loads as BUFFERED. The tracking map becomes
        // the media's JSON custom data.
        return MediaInfo.Builder(video.siVideoId)
            .setStreamType(if (video is Live && video.isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(contentType)
            .setMetadata(mediaMetadata)
            .setCustomData(JSONObject(trackingCustomData))
            .build()
    }

    private fun getMediaMetadata(video: VideoDetail): MediaMetadata {
        return MediaMetadata().also {
            it.putString(MediaMetadata.KEY_TITLE, video.videoTitle)
            it.addImage(WebImage(Uri.parse(video.image.square)))
        }
    }

    /**
     * This property is declared after init, so it is built after the init block runs and init must
     * not use it. Any state other than NO_DEVICES_AVAILABLE tries to show the overlay.
     */
    private val castStateListener = CastStateListener { newState ->
        if (newState != CastState.NO_DEVICES_AVAILABLE) {
            showIntroductoryOverlay()
        }
    }

    /**
     * Drops any previous overlay, then builds a new one only when the media-route button exists
     * and is visible. Building is posted to the main looper, setSingleTime lets the SDK show it
     * only once, and dismissal clears the field.
     */
    private fun showIntroductoryOverlay() {
        introductoryOverlay?.remove()
        activity.findViewById<MediaRouteButton>(R.id.cast_mediaroute)?.let { button ->
            if (button.visibility != View.VISIBLE) {
                return
            }
            Handler(Looper.getMainLooper()).post {
                introductoryOverlay = IntroductoryOverlay.Builder(activity, button)
                    .setTitleText("Introducing Cast")
                    .setSingleTime()
                    .setOnOverlayDismissedListener { introductoryOverlay = null }
                    .build()
                introductoryOverlay?.show()
            }
        }
    }

    private companion object {
        @Deprecated("MIME_TYPE is deprecated.")
        private const val MIME_TYPE = "application/x-mpegurl"
    }
}
