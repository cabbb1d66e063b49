/*
 * Launches with a Uri extra for the lives home, then gives the running activity a new intent for a
 * sport home, carrying a label and a path, and checks that the tennis page comes up.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.content.Intent
import fr.telrobex.francetvsport.arch.presentation.MainActivity
import fr.telrobex.francetvsport.arch.presentation.epg.EpgFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun `livesHome opens the lives tab, a sport tag's intent then opens that sport's page`() {
        val app = AppDriver().launch { putExtra("Uri", "ftvsport://livesHome") }
        app.waitUntil("the lives tab") { app.shownFragment() is EpgFragment }
        // newIntent hands the intent to the running activity through Robolectric's controller, so
        // the second link is handled without a new launch.
        app.controller.newIntent(Intent(app.activity, MainActivity::class.java).setAction(Intent.ACTION_MAIN)
            .putExtra("Uri", "ftvsport://sportHome").putExtra("sportLabel", "Tennis").putExtra("sportUrlComplete", "tennis"))
        app.waitForText("tennis")
        app.waitForText("L'actualité à lire")
    }
}
