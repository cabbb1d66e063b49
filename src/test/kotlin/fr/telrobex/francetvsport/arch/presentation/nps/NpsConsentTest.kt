/*
 * Gives consent without Usabilla among the vendors, signs in, and launches the app three more
 * times. It then checks that no survey event was sent to Usabilla.
 */
package fr.telrobex.francetvsport.arch.presentation.nps

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.usabilla.sdk.ubform.Usabilla
import fr.telrobex.francetvsport.arch.presentation.consent
import fr.telrobex.francetvsport.arch.presentation.firstLaunchToLanding
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.presentation.signIn
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** No survey without Usabilla's consent (a JVM of its own: a launch counter outlives a test). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NpsConsentTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theSurveyWaitsForUsabillasConsent() {
        // Called with no vendor, unlike PromptsTest, which passes Usabilla's.
        consent()
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        app.waitUntil("signed in", 60_000) { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        // The first launch plus these three goes past the third launch, where PromptsTest sees the
        // survey sent with consent. The lack of Usabilla's consent is then the only change between
        // the two tests.
        repeat(3) { AppDriver().launch().run(2_000) }
        assertTrue(Usabilla.sentEvents.isEmpty())
    }
}
