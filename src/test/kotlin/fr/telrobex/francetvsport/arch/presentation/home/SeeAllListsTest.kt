/*
 * Follows the home's see-all buttons from a launch past the splash. The lives list reaches its
 * later items, and the essential videos lead through a category to a clip that plays. A sport
 * page's videos list loads one more page at its end and none after it. launchAgain activates
 * Remote Config before launching, so the second test starts with those values active.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.presentation.homesport.launchAgain
import fr.telrobex.francetvsport.arch.presentation.videodetail.playing
import fr.telrobex.francetvsport.arch.presentation.videoslist.VideosListFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.BackEndStandIn

/** The see-all lists the home leads to, run from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeeAllListsTest {

    @Test
    fun seeAllOpensTheListsAndAnItemItsVideo() {
        (RuntimeEnvironment.getApplication() as BaseSportApplication).hasVisitedSplashScreen = true
        val app = AppDriver().launch().apply { waitForText("France - Irlande", 60_000) }

        app.tapId(R.id.voir_plus_lives_button)
        app.waitForText("Roland-Garros : court central")
        // Scrolling to the end makes the list load its next items, and the last live only shows
        // after that.
        app.scrollToEnd(R.id.lives_recycler)
        app.waitForText("Paris-Nice, 3e étape")
        app.back()

        app.tapId(R.id.voir_tout_lEssentiel)
        app.waitForText("Du rugby")
        app.tapText("Le meilleur du Tournoi")
        app.waitForText("Le résumé d'Angleterre - Écosse")
        app.tapText("Le résumé d'Angleterre - Écosse")
        app.follow()
        app.playing("https://streams.example/replay/si-1201.wav")
    }

    @Test
    fun aSportPagesVideosListLoadsItsNextPageAtTheEndAndNoneAfterTheLast() {
        val app = AppDriver().launchAgain()
        app.tapDescription("Tennis")
        app.waitForText("Finale dames (match complet)")
        app.tapId(R.id.voir_plus_lives_button)
        app.waitUntil("the videos list") { app.shownFragment() is VideosListFragment }
        app.waitForText("Finale dames (match complet)")
        val list = app.findId(R.id.replays_recycler) as RecyclerView
        app.scrollToEnd(R.id.replays_recycler)
        // More than 20 items means the second page arrived: 20 on the first page plus 1 on the
        // next gives 21.
        app.waitUntil("the next page") { list.adapter!!.itemCount > 20 }
        app.scrollToEnd(R.id.replays_recycler)
        app.waitForText("Roland-Garros, le point du jour n°19") // the 21st of 21 tennis videos
        // Runs the looper a second longer, so a third page request, if the list sent one, would
        // already be recorded before the checks.
        app.run(1_000)
        assertEquals(21, list.adapter!!.itemCount)
        // Exactly pages 0 and 1 were requested, in that order, so nothing was asked after the last
        // page.
        assertEquals(listOf("0", "1"), BackEndStandIn.received("api-mobile.content.example")
            .filter { it.path == "/generic/program/tennis/contents" }.map { it.query["page"] })
    }
}
