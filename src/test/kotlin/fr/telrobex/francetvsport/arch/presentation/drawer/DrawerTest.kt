/*
 * Checks the navigation drawer of a first launch: its sport levels and back handling, the hidden
 * settings reached through its logo, the consent entry, and the terms and legal notices.
 * openDrawer gets each test past the login landing and the push tip, then opens the drawer from
 * the app bar. drawerOpen reads the DrawerLayout's start-side state, which several waits poll. The
 * consent test drives Didomi directly: it checks that the preferences screen was asked for, then
 * sets a user status and reads back each vendor's CMP status.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration.DidomiVendor
import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.francetvsport.arch.presentation.homesport.HomeSportFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawerTest {
    private val app = AppDriver()

    /** The first launch as a person gets past it ("Plus tard" on the login landing, OK on the push tip), then the hamburger. */
    private fun openDrawer() {
        app.launch()
        app.waitForText("Plus tard", 90_000)
        app.tapText("Plus tard")
        app.waitForText("OK")
        app.tapText("OK") // the push onboarding tip
        app.tapDescription(app.activity.getString(R.string.nav_app_bar_open_drawer_description))
        app.waitUntil("the drawer open") { drawerOpen() }
    }

    /**
     * GravityCompat.START resolves to the left or right edge by layout direction, so the check
     * follows the side the drawer opens from.
     */
    private fun drawerOpen() = app.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)

    @Test
    fun `the drawer lists the sports, all sports shows the A-Z list, back goes back a level at a time, a sport opens its page`() {
        openDrawer()
        app.waitForText("Sports du moment")
        app.waitForText("version 11.3.0")
        app.tapText("Tous les sports")
        app.waitForText("Cyclisme")
        // The first back leaves the A-Z list for the first level, where Tous les sports shows
        // again and Cyclisme is gone; the second closes the drawer.
        app.back()
        app.waitUntil("drawer level 1") { app.findText("Cyclisme") == null && app.findText("Tous les sports") != null }
        app.back()
        app.waitUntil("drawer closed") { !drawerOpen() }

        // Reopened to check that a sport picked from the A-Z list closes the drawer and shows that
        // sport's page.
        app.tapDescription(app.activity.getString(R.string.nav_app_bar_open_drawer_description))
        app.waitUntil("the drawer open") { drawerOpen() }
        app.tapText("Tous les sports")
        app.waitForText("Cyclisme")
        app.tapText("Cyclisme")
        app.waitUntil("the sport page") { !drawerOpen() && app.shownFragment() is HomeSportFragment }
    }

    @Test
    fun `four quick taps on the drawer logo open the hidden settings, where a new cache max age is kept`() {
        openDrawer()
        // The four taps go through tapId's times argument, so they follow each other quickly
        // enough for the logo's counter.
        app.tapId(R.id.drawer_logo, times = 4)
        // The label gives the stored cache max age, 1200 s before the change.
        app.waitForText("Durée du cache HTTP : 1200 s")
        app.type(R.id.cache_max_age_input, "60")
        app.tapId(R.id.cache_max_age_save_button)
        app.waitForText("Durée du cache HTTP : 60 s")
        // Both the label and the Cache-Preferences file must hold 60; the default of 0 makes a
        // missing key fail.
        assertEquals(60, app.activity.getSharedPreferences("Cache-Preferences", Context.MODE_PRIVATE).getInt("max_age_in_seconds", 0))
    }

    @Test
    fun `the consent entry opens the preferences, and a vendor refused there is switched off`() {
        openDrawer()
        app.tapId(R.id.consent_modification)
        assertEquals("preferences", Didomi.getInstance().shownScreen)
        // In Didomi's argument order, the fifth set holds the consented vendors and the sixth the
        // refused ones: DMP is agreed, Adjust and Usabilla are refused.
        Didomi.getInstance().setUserStatus(emptySet(), emptySet(), emptySet(), emptySet(),
            setOf(DidomiVendor.DMP.id), setOf(DidomiVendor.ADJUST.id, DidomiVendor.USABILLA.id), emptySet(), emptySet())
        // Lets the app handle Didomi's status change before the vendors' statuses are read.
        app.run()
        assertEquals(listOf(CmpStatus.OPT_IN, CmpStatus.OPT_OUT, CmpStatus.OPT_OUT),
            listOf(DidomiVendor.DMP, DidomiVendor.ADJUST, DidomiVendor.USABILLA).map { it.cmpStatus.value })
    }

    @Test
    fun `the terms and the legal notices show as formatted text, and their link opens the browser`() {
        openDrawer()
        app.tapId(R.id.cgu_text)
        // The title and the first paragraph separated by a blank line show the terms rendered from
        // formatted text, and the drawer must have closed.
        app.waitUntil("the terms") { "Conditions générales d'utilisation\n\nL'application est proposée gratuitement." in app.visibleText() && !drawerOpen() }
        app.back()
        app.tapDescription(app.activity.getString(R.string.nav_app_bar_open_drawer_description))
        app.waitUntil("drawer open") { drawerOpen() && app.findId(R.id.mention_legal_text) != null }
        app.tapId(R.id.mention_legal_text)
        app.waitUntil("the legal notices") { "la rédaction des sports. Nous contacter" in app.visibleText() }
        val notices = app.findId(R.id.mentions_legales_fullText_textView) as TextView
        (notices.text as Spanned).getSpans(0, notices.text.length, URLSpan::class.java).single().onClick(notices)
        val browser = shadowOf(app.activity).nextStartedActivity
        // Pairs let one assertion compare both the intent's action and its data.
        assertEquals(Intent.ACTION_VIEW to "https://contact.example/sports", browser.action to browser.dataString)
    }
}
