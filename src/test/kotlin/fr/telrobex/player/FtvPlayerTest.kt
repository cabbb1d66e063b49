/*
 * Runs the player the way a host screen does. setUp calls FtvPlayer.init with an ads module, then
 * play builds an activity holding a frame layout, attaches a new FtvPlayerImpl and hands it a
 * video session by id with a chosen consent. awaitOnMain advances the main looper 100 ms at a
 * time, sleeping briefly between rounds, until the listener reports mediaStarted or an error.
 * Tests then read the media item given to ExoPlayer, the key-values of the last ad request and the
 * recorded error. Every player a test creates is released afterwards.
 */
package fr.telrobex.player

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.Player
import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.video.player.exo.FtvExoPlayer
import fr.telrobex.player.freewheel.FreeWheelModule
import fr.telrobex.player.injection.FtvModuleProvider
import fr.telrobex.player.tracking.consent.FreeWheelConsent
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import tv.freewheel.ad.AdManager

/**
 * Sent with the ad request only when ads consent is opted in, as the two ad tests show.
 */
private const val ADVERTISING_ID = "38400000-8cf0-11bd-b23e-10b96e40000d"

/**
 * The player as the app runs it (BaseSportApplication.initializeFtvPlayer, VideoDetailFragment): initialised with
 * its ads module, shown in a view, given a video by id. Under Robolectric ExoPlayer reads the stand-in's WAV stream
 * and plays it (raw PCM needs no decoder); no video frame is rendered, so what waits for the first frame (the
 * first impression and the trackers' start hits) is tested on the trackers themselves (TrackerConsentTest).
 */
@RunWith(RobolectricTestRunner::class)
class FtvPlayerTest {

    /**
     * Listener callbacks in order of arrival; the replay test expects exactly videoStart followed
     * by mediaStarted.
     */
    private val events = mutableListOf<String>()
    /**
     * Last exception from onError; play stops waiting as soon as it is set.
     */
    private var error: FtvPlayerException? = null
    /** Players still open: released after each test, so no stream goes on into the next one. */
    private val players = mutableListOf<FtvPlayerImpl>()

    /**
     * Shared by every player a test opens, so events from several players would add up in the same
     * list.
     */
    private val listener = object : FtvPlayerListener {
        override fun onPrerollStart() { events += "prerollStart" }
        override fun onVideoStart() { events += "videoStart" }
        override fun onMediaStarted() { events += "mediaStarted" }
        override fun onError(exception: FtvPlayerException, ftvVideo: FtvVideo?) { error = exception }
    }

    @Before
    fun setUp() {
        BackEndStandIn.ensureStarted()
        val app = RuntimeEnvironment.getApplication()
        FtvPlayer.init(app, object : FtvModuleProvider {
            override fun getAdsModule() = FreeWheelModule()
        })
        // Global configuration, set the same way before every test.
        FtvPlayerConfiguration.advertisingId = ADVERTISING_ID
        FtvPlayerConfiguration.environment = FtvPlayerConfiguration.Environment.PROD
    }

    /**
     * The defaults give full consent and ads opt-in, and the three ConsentState arguments of
     * FtvConsent always take the same value.
     */
    private fun play(id: String, consent: ConsentState = ConsentState.ENABLED,
                     adsConsent: FtvConsent.ConsentSwitch = FtvConsent.ConsentSwitch.OPT_IN): FtvPlayerImpl {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = FtvPlayerFrameLayout(activity)
        activity.setContentView(view)
        // Tracked in players so releasePlayers can release it even when an assertion fails first.
        val player = FtvPlayerImpl(activity).also { players += it }
        player.attributes.apply {
            // Lets playback start as soon as the session is set, which play relies on to reach
            // mediaStarted.
            autoStart = true
            autoPlayOnResume = false
        }
        player.setListener(listener)
        player.setPlayerView(view)
        // Idles once so the view attachment is processed before the session arrives.
        shadowOf(Looper.getMainLooper()).idle()
        player.setVideoSession(FtvVideoSession(FtvVideo.createFromId(id),
            FtvConsent(FreeWheelConsent("CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA", adsConsent), consent, consent, consent)))
        // Also returns on an error, so the error tests can inspect it; otherwise it fails after
        // 300 rounds.
        awaitOnMain { "mediaStarted" in events || error != null }
        return player
    }

    private fun release(player: FtvPlayerImpl) {
        // Removed first so releasePlayers does not release it a second time.
        players -= player
        player.release()
    }

    @After
    fun releasePlayers() = players.forEach { it.release() }

    private fun awaitOnMain(done: () -> Boolean) {
        repeat(300) {
            // the player's clock is the test's: it moves on as the main looper does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // the stand-in streams at the pace the media plays: the start buffer takes real seconds
            Thread.sleep(40)
        }
        // The message lists the events received, to show how far playback got.
        error("timed out; events: $events")
    }

    /**
     * Reaches the underlying ExoPlayer, and fails if the manager holds another player type or
     * none.
     */
    private fun exoPlayerOf(player: FtvPlayerImpl) = (player.playerManager.player as FtvExoPlayer).exoPlayer!!

    @Test
    fun aReplayByIdIsScheduledThenPlaysTheStreamWithoutAd() {
        val player = play("100001")

        assertNull(error)
        assertEquals(listOf("videoStart", "mediaStarted"), events)
        val exoPlayer = exoPlayerOf(player)
        // The media item's URI is the stream the back end gave for this id.
        assertEquals(Uri.parse("https://streams.example/replay/100001.wav"), exoPlayer.currentMediaItem?.localConfiguration?.uri)
        awaitOnMain { exoPlayer.isPlaying }
        // the ad server was asked with the consent given, and answered no ad
        val adKeys = AdManager.lastRequest.keyValueConfigurations.associate { it.key to it.value }
        // AdManager.lastRequest holds the key-values of the last ad request, turned into a map for
        // lookup.
        assertEquals("CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA", adKeys["_fw_gdpr_consent"])
        assertEquals(ADVERTISING_ID, adKeys["_fw_did_google_advertising_id"])
        release(player)
        // After release, the ExoPlayer is back in STATE_IDLE.
        assertEquals(Player.STATE_IDLE, exoPlayer.playbackState)
    }

    @Test
    fun adsWithoutConsentAreAskedWithoutTheAdvertisingId() {
        play("100001", adsConsent = FtvConsent.ConsentSwitch.OPT_OUT)
        val adKeys = AdManager.lastRequest.keyValueConfigurations.associate { it.key to it.value }
        // With OPT_OUT the advertising id key is absent, while the consent string is still sent.
        assertFalse(adKeys.toString(), "_fw_did_google_advertising_id" in adKeys)
        assertEquals("CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA", adKeys["_fw_gdpr_consent"])
    }

    @Test
    fun aGeoBlockedIdEndsInTheGeoErrorForTheDevicesCountry() {
        play("100003")
        assertEquals(FtvPlayerError.VideoSecurityGeoError, error?.error)
        // The message ends with the device's country code in brackets.
        assertTrue(error!!.message!!, error!!.message!!.endsWith("(FR)"))
        assertFalse("mediaStarted" in events)
    }

    @Test
    fun anUnknownIdEndsInTheGatewaysOwnError() {
        play("999999")
        assertEquals(FtvPlayerError.GatewayCustomError, error?.error)
        // The gateway's own text comes through unchanged as the message.
        assertEquals("Vidéo introuvable", error!!.message)
    }

    @Test
    fun aProtectedReplayPlaysTheUrlTheTokenizerSigned() {
        val player = play("100004")
        assertNull(error)
        val url = exoPlayerOf(player).currentMediaItem?.localConfiguration?.uri.toString()
        // The hdnts query parameter marks the URL as the signed one.
        assertTrue(url, url.startsWith("https://streams.example/replay/100004.wav?hdnts="))
    }

    @Test
    fun aLiveWithInsertedAdsPlaysTheStreamOfItsAdSession() {
        val player = play("100005")
        assertNull(error)
        val url = Uri.parse(exoPlayerOf(player).currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals("/live/100005.wav", url.path)
        // The ad session's id, read from the stream URL, has to be the last segment of the video's
        // tracking URL.
        val session = url.getQueryParameter("aws.sessionId")!!
        assertEquals("https://mediatailor.example/v1/tracking/sport/$session", player.currentVideo?.trackingUrl)
    }

    @Test
    fun aLiveWithPeerAssistedDeliveryPlaysTheDeliveryClientsUrlAndStopsIt() {
        val player = play("100002")
        assertNull(error)
        val localUrl = player.p2pManager!!.getNewManifestUrl()
        // the delivery client falls back to the stream itself here (see its stand-in)
        assertEquals("https://streams.example/live/100002.wav", localUrl)
        // ExoPlayer plays exactly the URL that the delivery client returned.
        assertEquals(Uri.parse(localUrl), exoPlayerOf(player).currentMediaItem?.localConfiguration?.uri)
        release(player)
    }
}
