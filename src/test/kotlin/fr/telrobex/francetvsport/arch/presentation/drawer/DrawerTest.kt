package fr.telrobex.francetvsport.arch.presentation.drawer

import android.content.Context
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.atinternet.tracker.Privacy
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration.DidomiVendor
import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.HybridTrackersKeys
import fr.telrobex.francetvsport.arch.start.AppDriver
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        app.waitForText("Tous les sports")
    }

    private fun drawerOpen() = app.activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)

    @Test
    fun `four quick taps on the drawer logo open the hidden settings, where a new cache max age is kept`() {
        openDrawer()
        app.tapId(R.id.drawer_logo, times = 4)
        app.waitForText("Durée du cache HTTP : 1200 s")
        app.type(R.id.cache_max_age_input, "60")
        app.tapId(R.id.cache_max_age_save_button)
        app.waitForText("Durée du cache HTTP : 60 s")
        assertEquals(60, app.activity.getSharedPreferences("Cache-Preferences", Context.MODE_PRIVATE).getInt("max_age_in_seconds", 0))
    }

    @Test
    fun `the consent entry opens the preferences, and a vendor refused there is switched off`() {
        openDrawer()
        app.tapId(R.id.consent_modification)
        assertEquals("preferences", Didomi.getInstance().shownScreen)
        Didomi.getInstance().setUserStatus(emptySet(), emptySet(), emptySet(), emptySet(),
            setOf(DidomiVendor.DMP.id), setOf(DidomiVendor.ADJUST.id, DidomiVendor.USABILLA.id), emptySet(), emptySet())
        app.run()
        assertEquals(listOf(CmpStatus.OPT_IN, CmpStatus.OPT_OUT, CmpStatus.OPT_OUT),
            listOf(DidomiVendor.DMP, DidomiVendor.ADJUST, DidomiVendor.USABILLA).map { it.cmpStatus.value })
    }
}
