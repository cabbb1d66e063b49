/*
 * Checks how a sport is routed, starting from a launch with Remote Config active. One path taps an
 * event card on the home. The other calls navigateToSportPageBySportName on the activity directly.
 * There an event's name opens NewEventFragment, while a plain sport opens HomeSportFragment and
 * sends a screen hit named after it.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport

import com.atinternet.tracker.ATInternet
import fr.telrobex.francetvsport.arch.presentation.event.NewEventFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The routing of a sport (MainActivityViewModel.getSportNavigationDirection). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportRoutingTest {

    /**
     * The 2000dp-high screen lays out enough of the home for the slider's event card to be on
     * screen and tappable.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun `an event card of a home slider opens the event's page`() {
        val app = AppDriver().launchAgain()
        app.waitForText("Tournoi des 6 Nations")
        app.tapText("Tournoi des 6 Nations") // the event card of "Du rugby"
        app.waitUntil("the big-event page") { app.shownFragment() is NewEventFragment }
        app.waitForText("En direct de Tournoi des 6 Nations")
    }

    @Test
    fun `a sport named as a big event opens the big-event page, another its sport page`() {
        val app = AppDriver().launchAgain()
        app.activity.navigateToSportPageBySportName("tournoi-des-6-nations", "Tournoi des 6 Nations")
        app.waitUntil("the big-event page") { app.shownFragment() is NewEventFragment }
        // Back leaves the big-event page before the second call.
        app.back()
        app.activity.navigateToSportPageBySportName("cyclisme", "Cyclisme")
        app.waitUntil("the sport page") { app.shownFragment() is HomeSportFragment }
        app.waitForText("Article 14 : l'actualité du cyclisme")
        // Polls the AT Internet tracker's hits for one whose name is the sport.
        app.waitUntil("the sport page's screen hit") { ATInternet.getInstance().defaultTracker.hits.any { it["name"] == "cyclisme" } }
    }
}
