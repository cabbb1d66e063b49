/*
 * Opens the Olympic event page through its deep link, with the splash already marked as seen. It
 * checks two things. First, the medals web view is filled with the provider's script. Second, the
 * top sports, the hub, a sport's page and the French corner navigate and show their content.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.webkit.WebView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Olympic event page's sports lead to the hub, a sport's page and the French corner; its medals widget. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OlympicsTest {

    @Test
    fun `the Olympic page's medals widget loads its provider's script`() {
        (RuntimeEnvironment.getApplication() as BaseSportApplication).hasVisitedSplashScreen = true
        // The splash flag above must be set before this call, because after it the launch has
        // already begun.
        val app = AppDriver().launch("ftvsport://olympics")
        // The widget is loaded as HTML data with a base URL, not as a URL, so the wait polls
        // lastLoadDataWithBaseURL, which stays null until then. The view may not exist yet either,
        // hence the safe call.
        app.waitUntil("the medals widget", 60_000) {
            app.findId(R.id.olympics_medals_webview)?.let { shadowOf(it as WebView).lastLoadDataWithBaseURL } != null
        }
        val medals = shadowOf(app.findId(R.id.olympics_medals_webview) as WebView).lastLoadDataWithBaseURL
        assertEquals("https://sport.newsportal.example", medals.baseUrl) // Remote Config's provider: opta
        // The loaded HTML is passed as the failure message, so a failing run prints what was
        // actually loaded.
        assertTrue(medals.data, "v3.opta-widgets.js" in medals.data)
    }

    @Test
    fun `the top sports open the hub and a sport's page, and the French corner shows its videos and articles`() {
        (RuntimeEnvironment.getApplication() as BaseSportApplication).hasVisitedSplashScreen = true
        val app = AppDriver().launch("ftvsport://olympics") // the Event tab's graph takes the link
        app.waitUntil("the Olympic event page", 60_000) { app.shownFragment() is EventFragment }
        app.waitForText("Basket-ball") // the ninth top sport: "see more" shows past eight
        app.tapId(R.id.layout_see_more_sports)
        app.waitUntil("the hub") { app.shownFragment() is OlympicsHubFragment }
        app.waitForText("Cyclisme") // not a top sport, listed in the hub alone
        app.tapText("Rugby")
        app.waitUntil("rugby's page") { app.shownFragment() is OlympicSportFragment }
        app.waitForText("L'essai de la semaine")
        app.waitForText("Article 30 : l'actualité du rugby")

        // Two backs are needed: the first leaves rugby's page for the hub, and the second leaves
        // the hub for the event page.
        app.back()
        app.back()
        app.waitUntil("the Olympic event page") { app.shownFragment() is EventFragment }
        app.tapId(R.id.layout_mea_french_button)
        app.waitUntil("the French corner") { app.shownFragment() is OlympicsFrenchCornerFragment }
        app.waitForText("L'attaque dans le col")
        app.waitForText("Article 1 : l'actualité du tennis")
    }
}
