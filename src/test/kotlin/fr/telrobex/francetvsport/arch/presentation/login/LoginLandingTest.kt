package fr.telrobex.francetvsport.arch.presentation.login

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.usabilla.sdk.ubform.Usabilla
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.firstLaunchToLanding
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.presentation.signIn
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Issue 11 job 17: the login landing, as a person meets it (the sign-in itself in SignInTest, a JVM of its own as the signed-in state outlives a test). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginLandingTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshConsent() {
        Didomi.getInstance().reset()
        Usabilla.sentEvents.clear()
    }

    @Test
    fun job17_aWrongPasswordShowsTheLoginLibraryError() {
        val app = firstLaunchToLanding()
        app.signIn("hugo.moreau@example.fr", "Match2023!")
        app.waitForText(context.getString(R.string.ftv_login_snackbar_mdp_error_text))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, app.sheetState())
    }

    @Test
    fun job17_theLandingFromThePersonIconCloseswithLater() {
        val app = firstLaunchToLanding()
        app.tapText(context.getString(R.string.login_landing_later))
        app.waitUntil("the sheet closed", 60_000) { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        app.tapId(R.id.action_user)
        app.waitUntil("the sheet open") { app.sheetState() == BottomSheetBehavior.STATE_EXPANDED }
        app.waitForText(context.getString(R.string.login_landing_later))
    }
}
