/*
 * Drives the whole app under Robolectric from a cold launch, past the first-launch prompts and
 * through the drawer's sport list to an event page. From there it follows the live info to the
 * live detail. Each step waits on visible text or on the fragment shown before tapping on, because
 * a tap only lands once the earlier screen has settled.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.event.detail.LiveDetailFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** An event without yatta query opens EventFifaFragment, with the France zoom and the live info. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FifaEventTest {

    @Test
    fun `the event opens its page with the zoom, and its live info opens the live detail on its URL`() {
        val app = AppDriver().launch()
        // The first launch shows this prompt only after its start-up work ends, so the wait is 90
        // seconds rather than the driver's default.
        app.waitForText("Plus tard", 90_000)
        app.tapText("Plus tard")
        app.waitForText("OK")
        app.tapText("OK") // the push onboarding tip
        app.tapDescription(app.activity.getString(R.string.nav_app_bar_open_drawer_description))
        // A tap on the sport list would miss while the drawer is still closed, so the test polls
        // the drawer's start edge until it is open.
        app.waitUntil("the drawer open") { app.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START) }
        app.tapText("Tous les sports")
        app.waitForText("Vendée Globe")
        app.tapText("Vendée Globe")
        app.waitUntil("the event page") { app.shownFragment() is EventFifaFragment }
        app.waitForText("Le point sur les Bleus") // Remote Config's qtr_focus_france

        app.tapText(app.activity.getString(R.string.see_all_live))
        app.waitUntil("the live detail") { app.shownFragment() is LiveDetailFragment }
        // The web view loads its URL after the fragment shows. Comparing at once could read null,
        // so the test first waits for any load.
        app.waitUntil("the live's page loaded") { shadowOf(app.findId(R.id.detail_live_webview) as WebView).lastLoadedUrl != null }
        assertEquals("https://live.example/vendee-globe", shadowOf(app.findId(R.id.detail_live_webview) as WebView).lastLoadedUrl)
    }
}
