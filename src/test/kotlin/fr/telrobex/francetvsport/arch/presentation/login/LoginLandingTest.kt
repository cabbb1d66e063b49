/*
 * Opens the login landing on a first launch and checks what a person sees. A rejected password
 * shows the login library's error, and the sheet stays expanded over the landing's buttons and
 * above the bars. Later hides the sheet, and the person icon opens it again. Consent and
 * Usabilla's sent events are reset before each test, because both live in objects shared across
 * tests.
 */
package fr.telrobex.francetvsport.arch.presentation.login

import android.content.Context
import android.graphics.BitmapFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.usabilla.sdk.ubform.Usabilla
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.firstLaunchToLanding
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.presentation.signIn
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The login landing, as a person meets it (the sign-in itself in SignInTest, a JVM of its own as the signed-in state outlives a test). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginLandingTest {
    /**
     * A getter, so strings come from the running test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshConsent() {
        Didomi.getInstance().reset()
        Usabilla.sentEvents.clear()
    }

    @Test
    fun aWrongPasswordShowsTheLoginLibraryError() {
        val app = firstLaunchToLanding()
        // The landing before sign-in is kept as a bitmap, so its pixels can be compared with the
        // form's.
        val landing = app.screenshot("landing").inputStream().use { BitmapFactory.decodeStream(it) }
        app.signIn("hugo.moreau@example.fr", "Match2023!")
        app.waitForText(context.getString(R.string.ftv_login_snackbar_mdp_error_text))
        // A failed sign-in leaves the sheet expanded rather than hidden.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, app.sheetState())
        // the form alone shows: the landing's buttons are no longer drawn, and the sheet lies above the bars
        val form = app.screenshot("sign-in-form").inputStream().use { BitmapFactory.decodeStream(it) }
        listOf(R.id.landing_subscribe_button, R.id.landing_login_button).forEach { id ->
            val button = app.findId(id)!!
            val at = IntArray(2).also { button.getLocationOnScreen(it) }
            // Picks a point a tenth of the way in from the button's left edge, halfway down, in
            // screen coordinates. For a button at (40, 800) sized 200 by 48, this gives (60, 824).
            val x = at[0] + button.width / 10
            val y = at[1] + button.height / 2
            // A different pixel at that point means the form now covers the button.
            assertNotEquals(landing.getPixel(x, y), form.getPixel(x, y))
        }
        val sheet = app.findId(R.id.standardBottomSheet)!!
        // A higher z on the sheet than on the toolbar and the bottom navigation means the sheet is
        // drawn over both.
        listOf(R.id.main_toolbar, R.id.bottomNavigationView_mainActivity).forEach { assertTrue(sheet.z > app.findId(it)!!.z) }
    }

    @Test
    fun theLandingFromThePersonIconCloseswithLater() {
        val app = firstLaunchToLanding()
        app.tapText(context.getString(R.string.login_landing_later))
        app.waitUntil("the sheet closed", 60_000) { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        // With the sheet hidden, the person icon in the toolbar opens the same landing again.
        app.tapId(R.id.action_user)
        app.waitUntil("the sheet open") { app.sheetState() == BottomSheetBehavior.STATE_EXPANDED }
        app.waitForText(context.getString(R.string.login_landing_later))
    }
}
