package fr.telrobex.francetvsport.arch.presentation.login

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment
import fr.telrobex.francetvsport.arch.start.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Issue 11 job 17: signing in from the landing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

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
    fun job17_signInFromTheLandingClosesTheSheetAndThePersonIconOpensTheAccount() {
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        app.waitUntil("the sheet closed", 60_000) { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        app.tapId(R.id.action_user)
        app.waitUntil("the account screen") { app.shownFragment() is PersonalAccountFragment }
    }
}
