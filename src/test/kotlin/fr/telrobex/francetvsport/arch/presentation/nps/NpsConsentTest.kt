package fr.telrobex.francetvsport.arch.presentation.nps

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.usabilla.sdk.ubform.Usabilla
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration.DidomiVendor
import fr.telrobex.francetvsport.arch.start.AppDriver
import io.didomi.sdk.Didomi
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Issue 11 job 25: no survey without Usabilla's consent (a JVM of its own: a launch counter outlives a test). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NpsConsentTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The consent the person gives in the notice: these vendors accepted, the others refused. */
    private fun consent(vararg accepted: DidomiVendor) {
        val ids = accepted.map { it.id }.toSet()
        Didomi.getInstance().setUserStatus(emptySet(), emptySet(), emptySet(), emptySet(),
            ids, DidomiVendor.values().map { it.id }.toSet() - ids, emptySet(), emptySet())
    }

    private fun AppDriver.sheetState() = BottomSheetBehavior.from(activity.findViewById(R.id.standardBottomSheet)).state

    /** First launch up to the login landing in the bottom sheet. */
    private fun firstLaunchToLanding(): AppDriver = AppDriver().launch().apply {
        waitForText(context.getString(R.string.login_landing_login), 60_000)
    }

    private fun AppDriver.signIn(email: String, password: String) {
        tapText(context.getString(R.string.login_landing_login))
        type(R.id.ftv_login_connect_email, email)
        type(R.id.ftv_login_connect_password, password)
        tapId(R.id.ftv_login_newsletter_yes)
        tapId(R.id.validateRegisterButton)
    }

    @Test
    fun job25_theSurveyWaitsForUsabillasConsent() {
        consent()
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        app.waitUntil("signed in", 60_000) { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        repeat(3) { AppDriver().launch().run(2_000) }
        assertTrue(Usabilla.sentEvents.isEmpty())
    }
}
