/*
 * Checks that turning off AT hybrid tracking in the drawer's legal notice switches the AT
 * tracker's visitor mode to opt-out and saves false under the allowed key of the hybrid trackers
 * preferences.
 */
package fr.telrobex.francetvsport.arch.presentation.cmp

import android.content.Context
import com.atinternet.tracker.Privacy
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.HybridTrackersKeys
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A class of its own: the AT tracker's privacy setting lives as long as its process, here the test JVM. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HybridTrackingTest {
    private val app = AppDriver()

    @Test
    fun `objecting to AT hybrid tracking stores the choice and opts the visitor out`() {
        app.launch()
        app.waitForText("Plus tard", 90_000)
        app.tapText("Plus tard")
        app.tapDescription(app.activity.getString(R.string.nav_app_bar_open_drawer_description))
        app.waitForText("Tous les sports")
        app.tapId(R.id.hybrid_tracking_text)
        app.waitUntil("AT legal notice") { app.findId(R.id.at_hybrid_switchMaterial) != null }
        app.tapId(R.id.at_hybrid_switchMaterial)
        // Polled rather than asserted at once, so the check does not depend on when the switch's
        // change reaches the tracker.
        app.waitUntil("visitor opted out") { Privacy.getVisitorMode() == Privacy.VisitorMode.OptOut }
        val prefs = app.activity.getSharedPreferences(HybridTrackersKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
        // A default of true makes a missing key fail the check; only a stored false passes.
        assertEquals(false, prefs.getBoolean(HybridTrackersKeys.AT_HYBRID_TRACKING_ALLOWED, true))
    }
}
