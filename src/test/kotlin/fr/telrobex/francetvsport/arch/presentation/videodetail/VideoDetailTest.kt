package fr.telrobex.francetvsport.arch.presentation.videodetail

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.AppDatabase
import fr.telrobex.francetvsport.arch.presentation.articledetails.signInFromLanding
import fr.telrobex.francetvsport.arch.start.AppDriver
import fr.telrobex.player.FtvPlayerImpl
import fr.telrobex.player.core.video.player.exo.FtvExoPlayer
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentState
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentSwitch
import io.didomi.sdk.Didomi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackEndStandIn

/** A video opened by its deep link plays in the player, with its description and related videos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoDetailTest {

    private val app = AppDriver()

    @Test
    fun aLiveByItsDeepLinkPlaysWithItsLiveTitleAndTimes() {
        app.openVideo(1001)
        // the manifest hands the link to the video screen, not to MainActivity
        assertTrue(app.top is VideoDetailActivity)
        app.waitForText("France - Irlande")
        app.playing("https://streams.example/live/si-1001.wav")
        assertTrue(app.visibleText(), app.visibleText().contains("En cours de diffusion depuis"))
        assertTrue(BackEndStandIn.received("api-mobile.content.example").any { it.path == "/generic/contents/1001" })
    }

    @Test
    fun aReplayPlaysWithItsRelatedReplaysAndOneOfThemOpensInTheScreen() {
        app.openVideo(1101)
        app.waitForText("Angleterre - Écosse (match complet)")
        app.playing("https://streams.example/replay/si-1101.wav")
        assertTrue(app.visibleText(), app.visibleText().contains("Diffusé le"))
        app.waitForText("Finale dames (match complet)")
        app.tapText("Finale dames (match complet)")
        app.playing("https://streams.example/replay/si-1102.wav")
        assertEquals("Finale dames (match complet)", app.videoScreen().binding.videoTitle.text.toString())
    }

    @Test
    fun theBookmarkAsksToSignInThenSavesTheClip() {
        app.openVideo(1201)
        app.waitForText("Le résumé d'Angleterre - Écosse")
        app.tapId(R.id.toolbar_bookmark)
        app.waitForText(app.top.getString(R.string.login_landing_message_bookmark))
        app.signInFromLanding { app.findId(R.id.toolbar_bookmark) != null }
        app.tapId(R.id.toolbar_bookmark)
        app.waitForText("Votre vidéo a bien été sauvegardée dans Votre compte.")
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).videoEntityDao()
        app.waitUntil("bookmark row") { runBlocking { dao.isBookmarkedVideo("si-1201") } }
        // back opens the app on the lives home, where the account shows the clip among the saved videos
        app.back()
        app.follow()
        app.tapId(R.id.action_user)
        app.tapId(R.id.mes_sauvegardes_textView)
        app.tapText("Vidéos")
        app.waitUntil("the clip among the saved videos") {
            arrayListOf<View>().also { app.findId(R.id.booked_videos_recycler)?.findViewsWithText(it, "Le résumé d'Angleterre", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
        app.tapText("Le résumé d'Angleterre - Écosse")
        app.follow()
        app.playing("https://streams.example/replay/si-1201.wav")
    }

    @Test
    fun aVideoTheGatewayDoesNotKnowShowsThePlayersError() {
        app.openVideo(1002)
        app.waitForText("Vidéo introuvable")
    }

    @Test
    fun eachVendorsChoiceReachesThePlayerInItsOwnForm() {
        // refused: AT, FreeWheel and Youbora; given: eStat
        Didomi.getInstance().setUserStatus(emptySet(), emptySet(), emptySet(), emptySet(), setOf("c:estat-ZZqe6A8c"),
            setOf("c:atinterne-4fzqqK78", "285", "c:youbora-ParxjGGA"), emptySet(), emptySet())
        try {
            app.openVideo(1101)
            app.playing("https://streams.example/replay/si-1101.wav")
            val consent = (app.videoScreen().binding.videoPlayer.player as FtvPlayerImpl).videoSession!!.consent
            assertEquals(ConsentSwitch.OPT_OUT, consent.freeWheelConsent!!.consentSwitch)
            // a refused AT, the person's hybrid tracking left on, measures exempted
            assertEquals(ConsentState.EXEMPTED, consent.atInternetConsent)
            assertEquals(ConsentState.ENABLED, consent.estatConsent)
            // a refused Youbora is only exempted (its audience measure stays)
            assertEquals(ConsentState.EXEMPTED, consent.youboraConsent)
        } finally {
            Didomi.getInstance().reset()
            CmpConfiguration.DidomiVendor.values().forEach { it.cmpStatus.value = if (it == CmpConfiguration.DidomiVendor.AT) CmpStatus.OPT_IN else CmpStatus.EXEMPTED }
        }
    }

    @Test
    fun backLeavesTheScreenAndReleasesThePlayer() {
        app.openVideo(1101)
        app.playing("https://streams.example/replay/si-1101.wav")
        val exoPlayer = app.exoPlayer()!!
        val screen = app.top
        app.back()
        assertTrue(screen.isFinishing)
        app.waitUntil("player released") { exoPlayer.playbackState == com.google.android.exoplayer2.Player.STATE_IDLE }
        // from a deep link, back opens the lives home
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("ftvsport://livesHome", next.getStringExtra("Uri"))
    }
}

/** Opens the video screen by its deep link (the video screen's own intent filter), past the login landing of a first launch. */
internal fun AppDriver.openVideo(id: Int): VideoDetailFragment {
    launch("ftvsport://lives/$id")
    waitForText("Plus tard")
    tapText("Plus tard")
    return videoScreen()
}

internal fun AppDriver.videoScreen() =
    (top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.video_container) as VideoDetailFragment

internal fun AppDriver.exoPlayer() =
    runCatching { ((videoScreen().binding.videoPlayer.player as FtvPlayerImpl).playerManager.player as FtvExoPlayer).exoPlayer }.getOrNull()

/**
 * Playing [url]: Robolectric's AudioTrack takes at once what it is written, so the player is READY only for a moment
 * between rebuffers; its position moving on shows that it plays.
 */
internal fun AppDriver.playing(url: String) = waitUntil("playing $url") {
    exoPlayer()?.let { it.playWhenReady && it.currentMediaItem?.localConfiguration?.uri == Uri.parse(url) && it.currentPosition > 0 } == true
}
