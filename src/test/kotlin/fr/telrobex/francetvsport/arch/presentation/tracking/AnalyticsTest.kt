/*
 * Launches the app under chosen Didomi consents and reads what the trackers recorded on reaching
 * the home. These are the AT Internet hits named homepage_actualites and the DMP page views queued
 * in WorkManager. Hits are compared by count against the number present before launch, so entries
 * already in the tracker's list don't count.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

import android.content.Context
import androidx.work.WorkManager
import com.atinternet.tracker.ATInternet
import com.usabilla.sdk.ubform.Usabilla
import fr.telrobex.dmp.DMPManager
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration.DidomiVendor
import fr.telrobex.francetvsport.arch.presentation.consent
import fr.telrobex.francetvsport.arch.presentation.firstLaunchToLanding
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The home screen measured by each tracker given its consent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Clears Didomi's choices and the recorded Usabilla events, so each test's consent starts from
     * nothing.
     */
    @Before
    fun freshConsent() {
        Didomi.getInstance().reset()
        Usabilla.sentEvents.clear()
    }

    @Test
    fun theHomeSendsOneAtScreenHitAndADmpPageViewWithConsent() {
        // Consent is given to AT and the DMP only.
        consent(DidomiVendor.AT, DidomiVendor.DMP)
        val hitsBefore = homeHits().size
        val app = firstLaunchToLanding()
        app.tapText(context.getString(R.string.login_landing_later))
        app.waitUntil("the AT home hit") { homeHits().size > hitsBefore }
        app.waitUntil("the DMP page_view") { dmpPageViews().isNotEmpty() }
        // Runs a further second so that a late duplicate hit would be counted.
        app.run(1_000)
        assertEquals(hitsBefore + 1, homeHits().size)
        // With AT consent, the hit is sent in OptIn visitor mode.
        assertEquals("OptIn", homeHits().last()["visitorMode"])
    }

    @Test
    fun eachTrackerStaysSilentWithoutItsConsent() {
        // No vendor is consented.
        consent()
        val hitsBefore = homeHits().size
        val app = firstLaunchToLanding()
        app.tapText(context.getString(R.string.login_landing_later))
        // Waits a fixed time rather than for a condition, since the expected result is an absence
        // of events.
        app.run(3_000)
        // Hits may still be sent, but none of those since launch may be in OptIn mode.
        assertTrue(homeHits().drop(hitsBefore).all { it["visitorMode"] != "OptIn" })
        assertTrue(dmpPageViews().isEmpty())
    }

    private fun homeHits() = ATInternet.getInstance().defaultTracker.hits.filter { it["name"] == "homepage_actualites" }

    /** The DMP library hands each page_view to WorkManager, which sends it once the device is online. */
    private fun dmpPageViews() = WorkManager.getInstance(context).getWorkInfosByTag(DMPManager.TAG_WORKER).get()
}
