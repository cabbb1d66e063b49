/*
 * Signs in from the landing on a first launch. It then checks that the sheet hides and that the
 * person icon now opens PersonalAccountFragment instead of the landing.
 */
package fr.telrobex.francetvsport.arch.presentation.login

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.account.PersonalAccountFragment
import fr.telrobex.francetvsport.arch.presentation.firstLaunchToLanding
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.presentation.signIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Signing in from the landing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun signInFromTheLandingClosesTheSheetAndThePersonIconOpensTheAccount() {
        val app = firstLaunchToLanding()
        app.signIn("camille.martin@example.fr", "Velo2024!")
        // The sheet hides only after a successful sign-in, since a wrong password leaves it
        // expanded, so this wait is itself the check.
        app.waitUntil("the sheet closed", 60_000) { app.sheetState() == BottomSheetBehavior.STATE_HIDDEN }
        app.tapId(R.id.action_user)
        // After sign-in, the same icon leads to the account screen rather than the landing.
        app.waitUntil("the account screen") { app.shownFragment() is PersonalAccountFragment }
    }
}
