/*
 * Runs video screens under a runner whose Cast session manager is shadowed, so each test starts
 * and ends a receiver session by hand. remoteMedia follows the current cast session to its remote
 * client's media info, giving null when any link of that chain is missing. The first test starts a
 * session during local live playback and checks the media sent: its id, title, live stream type
 * and custom data. It also checks that the local player hides and the expanded controls open, and
 * that local playback resumes once the session ends. The second opens a replay while a session
 * runs and expects a buffered stream on the receiver.
 */
package fr.telrobex.francetvsport.arch.presentation.cast

import android.view.View
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import fr.telrobex.francetvsport.arch.presentation.cast.expandedcontrols.ExpandedControlsActivity
import fr.telrobex.francetvsport.arch.presentation.videodetail.openVideo
import fr.telrobex.francetvsport.arch.presentation.videodetail.playing
import fr.telrobex.francetvsport.arch.presentation.videodetail.videoScreen
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import standin.BackEndStandIn
import standin.cast.CastTestRunner
import standin.cast.ShadowSessionManager

/** A video cast to a receiver (the Cast framework's stand-in, stubs/backend/java/standin/cast). */
@RunWith(CastTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CastTest {

    private val app = AppDriver()
    /**
     * A getter, so each use asks the runtime for the application instead of keeping one.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun remoteMedia(): MediaInfo? =
        CastContext.getSharedInstance(context).sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo

    @Test
    fun aCastSessionLoadsTheLiveOnTheReceiverAndItsEndBringsPlaybackBack() {
        app.openVideo(1001)
        app.playing("https://streams.example/live/si-1001.wav")
        ShadowSessionManager.startReceiverSession(context)
        // Gives the app time to react to the new session before the receiver's media is read.
        app.run(300)
        val media = remoteMedia()!!
        assertEquals("si-1001", media.contentId)
        assertEquals("France - Irlande", media.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.streamType)
        assertEquals("app", media.customData!!.getString("sender"))
        assertEquals(View.INVISIBLE, app.videoScreen().binding.videoPlayer.visibility)
        // follow is expected to return the activity the app just started, here the expanded
        // controls.
        val controls = app.follow()
        assertTrue(controls is ExpandedControlsActivity && controls.window.decorView.isShown)
        app.back()

        // The true argument asks the receiver to stop casting as well, after which the same stream
        // must play locally again.
        CastContext.getSharedInstance(context).sessionManager.endCurrentSession(true)
        app.playing("https://streams.example/live/si-1001.wav")
        assertEquals(View.VISIBLE, app.videoScreen().binding.videoPlayer.visibility)
    }

    @Test
    fun aReplayOpenedDuringASessionIsCastBufferedAndNotPlayedHere() {
        ShadowSessionManager.startReceiverSession(context)
        app.openVideo(1101)
        app.waitUntil("replay on the receiver") { remoteMedia()?.contentId == "si-1101" }
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, remoteMedia()!!.streamType)
        // The replay's video request to the gateway host must not appear: casting it is expected
        // not to fetch it here.
        assertTrue(BackEndStandIn.received("gateway.example").none { it.path == "/videos/si-1101" })
    }
}
