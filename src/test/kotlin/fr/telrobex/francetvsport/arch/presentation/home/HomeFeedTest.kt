/*
 * Launches the app past its splash and follows the home from its first load. The blocs appear, and
 * the lives request carries its filters. A pull to refresh sends that request again and stops the
 * spinner. A live and a clip each open the player on their own stream.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.presentation.videodetail.playing
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.BackEndStandIn

/** The home feed, run from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedTest {

    /**
     * The host whose requests BackEndStandIn records. The lives requests are picked out from these
     * by their path.
     */
    private val content = "api-mobile.content.example"

    @Test
    fun `the home shows its blocs, a pull reloads them, a live and a clip open the video screen`() {
        (RuntimeEnvironment.getApplication() as BaseSportApplication).hasVisitedSplashScreen = true
        val app = AppDriver().launch().apply { waitForText("France - Irlande", 60_000) }
        app.waitForText("Les résumés")
        app.waitForText("Article 34 : l'actualité du tennis")
        val lives = BackEndStandIn.received(content).filter { it.path == "/generic/taxonomy/sport/directs" }
        // Reads the last lives request rather than the first, because the home may send that
        // request more than once.
        assertEquals("without-regions,only-recommended", lives.last().query["filters"])

        app.pullToRefresh(R.id.fragment_home_swipe_refresh_layout)
        // lives.size is counted before the pull, so a larger count proves the pull sent a new
        // request. For example, a count of 1 before the pull passes at 2.
        app.waitUntil("the blocs loaded again") {
            BackEndStandIn.received(content).count { it.path == "/generic/taxonomy/sport/directs" } > lives.size
        }
        val swipe = app.activity.findViewById<SwipeRefreshLayout>(R.id.fragment_home_swipe_refresh_layout)
        app.waitUntil("the spinner gone") { !swipe.isRefreshing }

        app.tapText("France - Irlande")
        app.follow()
        app.playing("https://streams.example/live/si-1001.wav")
        // back on the home, a clip of "Les résumés" opens with its bookmark
        app.back()
        app.tapText("Le résumé d'Angleterre - Écosse")
        app.follow()
        app.playing("https://streams.example/replay/si-1201.wav")
        app.waitUntil("the clip's bookmark") { app.findId(R.id.toolbar_bookmark) != null }
    }
}
