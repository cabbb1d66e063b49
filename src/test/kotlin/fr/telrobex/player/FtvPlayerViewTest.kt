/*
 * Drives FtvPlayerView as a user would. open builds an activity, puts the view in it, takes the
 * FtvPlayerImpl the view created, sets a session for an id and idles until mediaStarted, then
 * reports the first rendered frame itself before returning. The tests then click controller views
 * found by id, drag the seek bar through its shadow listener, and assert on ExoPlayer's state and
 * on the listener's event strings. activity is lateinit and set by open, so anything that uses it
 * needs open to run first. Every player opened is released after each test.
 */
package fr.telrobex.player

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.core.video.TrackFormat
import android.content.pm.PackageManager
import fr.telrobex.player.core.video.player.exo.FtvExoPlayer
import fr.telrobex.player.freewheel.FreeWheelModule
import fr.telrobex.player.injection.FtvModuleProvider
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentState
import fr.telrobex.player.ui.R
import fr.telrobex.player.ui.display.DisplayMode
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackEndStandIn

/**
 * The player's screen as a person uses it: FtvPlayerView in a plain activity, with the app's UI and ads modules.
 * There is no video decoder under Robolectric, so the test reports the first rendered frame in its place.
 */
@RunWith(RobolectricTestRunner::class)
class FtvPlayerViewTest {

    /**
     * Callbacks recorded as strings such as paused:UserActionPause or display:Fullscreen, which
     * the tests look up.
     */
    private val events = mutableListOf<String>()

    private val listener = object : FtvPlayerListener {
        override fun onMediaStarted() { events += "mediaStarted" }
        override fun onMediaPaused(video: FtvVideo?, position: Int, pauseCause: PauseCause) { events += "paused:$pauseCause" }
        override fun onMediaResumed(video: FtvVideo?, position: Int) { events += "resumed" }
        override fun onDisplayModeChanged(displayMode: DisplayMode) { events += "display:$displayMode" }
        override fun onError(exception: FtvPlayerException, ftvVideo: FtvVideo?) { events += "error:${exception.message}" }
        // Written as subtitles/audio, so tracks:0/1 means no subtitle track and one audio track; a
        // null list prints as null.
        override fun onAudioAndSubtitleTracksDetected(subtitleTracks: List<TrackFormat>?, audioTracks: List<TrackFormat>?) {
            events += "tracks:${subtitleTracks?.size}/${audioTracks?.size}"
        }
    }

    @Before
    fun setUp() {
        BackEndStandIn.ensureStarted()
        val app = RuntimeEnvironment.getApplication()
        // Supplies both the UI and the ads module.
        FtvPlayer.init(app, object : FtvModuleProvider {
            override fun getUiModule() = FtvUiModule()
            override fun getAdsModule() = FreeWheelModule()
        })
    }

    /**
     * Set by open, so after a second open it refers to the newer activity.
     */
    private lateinit var activity: Activity
    /** Players still open: released after each test, so no stream goes on into the next one. */
    private val players = mutableListOf<FtvPlayerImpl>()

    @After
    fun releasePlayers() = players.forEach { it.release() }

    private fun open(id: String): Pair<FtvPlayerView, FtvPlayerImpl> {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = FtvPlayerView(activity)
        activity.setContentView(view)
        // The view builds its own player; the cast assumes that player is an FtvPlayerImpl.
        val player = (view.player as FtvPlayerImpl).also { players += it }
        player.attributes.autoStart = true
        player.setListener(listener)
        idle()
        // No ads consent object is given, only the three enabled states.
        player.setVideoSession(FtvVideoSession(FtvVideo.createFromId(id),
            FtvConsent(null, ConsentState.ENABLED, ConsentState.ENABLED, ConsentState.ENABLED)))
        // Up to 300 rounds, each with 100 ms of looper time and 40 ms of real sleep.
        repeat(300) {
            idle()
            if ("mediaStarted" in events) {
                // what the video decoder reports once it shows the first picture
                player.playerManager.onRenderedFirstFrame()
                idle()
                return view to player
            }
            // the stand-in streams at the pace the media plays: the start takes real time
            Thread.sleep(40)
        }
        error("not started: $events")
    }

    /**
     * Moves the main looper's clock forward by 100 ms and runs whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun exoPlayerOf(player: FtvPlayerImpl) = (player.playerManager.player as FtvExoPlayer).exoPlayer!!

    @Test
    fun thePersonPausesAndPlaysFromTheControllerGoesFullscreenAndBack() {
        val (view, player) = open("100001")
        val play = view.findViewById<View>(R.id.ftv_player_play_button)
        assertTrue(play.isShown)

        // The same button pauses and then resumes.
        play.performClick()
        idle()
        // Paused means playWhenReady is false, and the cause is recorded as a user action.
        assertFalse(exoPlayerOf(player).playWhenReady)
        assertTrue(events.toString(), "paused:UserActionPause" in events)
        play.performClick()
        idle()
        assertTrue(exoPlayerOf(player).playWhenReady)

        // the person drags the progress bar to 0:03, then back to 0:01
        val seekBar = view.findViewById<SeekBar>(R.id.ftv_player_seek_bar)
        // Calls the change listener directly in the order a touch would: start tracking, set the
        // progress, stop tracking.
        fun dragTo(second: Int) {
            val drag = shadowOf(seekBar).onSeekBarChangeListener
            drag.onStartTrackingTouch(seekBar)
            seekBar.progress = second
            drag.onStopTrackingTouch(seekBar)
            idle()
        }
        dragTo(3)
        // Progress counts seconds here, so dragTo(3) expects a position of at least 3000 ms.
        assertTrue(exoPlayerOf(player).currentPosition >= 3000)
        dragTo(1)
        // A position from 1000 up to but not including 3000 ms shows that the backward seek was
        // applied.
        assertTrue(exoPlayerOf(player).currentPosition in 1000 until 3000)

        view.findViewById<View>(R.id.ftv_player_fullscreen).performClick()
        idle()
        assertTrue(events.toString(), "display:Fullscreen" in events)
        // in fullscreen the controller names what is playing
        assertEquals("Replay : finale du 100 m", view.findViewById<TextView>(R.id.ftv_player_metadata_title).text.toString())
        // Back press leaves fullscreen and reports the press as handled.
        assertTrue(player.onBackPressed())
        idle()
        // The last display event has to be InLine.
        assertEquals("display:InLine", events.last { it.startsWith("display") })

        player.mute(true)
        // Muting sets the ExoPlayer volume to 0.
        assertEquals(0f, exoPlayerOf(player).volume)
        // Removed from players so releasePlayers does not release it twice.
        players -= player
        player.release()
    }

    @Test
    fun theControllerShowsTheProgressOfAReplayAndTheLiveBadgeOfALive() {
        val (replayView, _) = open("100001")
        assertTrue(replayView.findViewById<View>(R.id.ftv_player_seek_bar).isShown)
        // A replay shows the seek bar and hides the live badge.
        assertFalse(replayView.findViewById<View>(R.id.ftv_player_live).isShown)

        // Cleared so the second open waits for the live player's own mediaStarted rather than the
        // replay's.
        events.clear()
        val (liveView, _) = open("100002")
        assertTrue(liveView.findViewById<View>(R.id.ftv_player_live).isShown)
    }

    @Test
    fun theTracksFoundAreListedAndPictureInPictureStartsFromItsButton() {
        // Declares picture-in-picture support on the package manager before the player opens.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val (view, player) = open("100001")
        // A 16:9 aspect ratio for the picture-in-picture window.
        player.enablePip(activity, 16f / 9f)
        idle()
        // the stream's one audio track, no subtitles
        assertTrue(events.toString(), "tracks:0/1" in events)

        view.findViewById<View>(R.id.ftv_player_pip).performClick()
        idle()
        assertTrue(activity.isInPictureInPictureMode)
    }

    @Test
    fun thePersonChoosesAPlaybackSpeedInTheSettingsPanel() {
        val (view, player) = open("100001")
        view.findViewById<View>(R.id.ftv_player_settings).performClick()
        idle()
        view.findViewById<View>(R.id.settings_speed_video).performClick()
        idle()
        val speeds = view.findViewById<android.widget.RadioGroup>(R.id.settings_details)
        // The details group holds one radio button per offered speed.
        assertEquals(7, speeds.childCount)
        // the speeds are listed slowest first: 1.5 is the sixth
        speeds.getChildAt(5).performClick()
        idle()
        assertEquals(1.5f, exoPlayerOf(player).playbackParameters.speed)
    }
}
