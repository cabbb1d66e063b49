/*
 * Declares the login flow screens a fragment can open and the back navigation, with optional logo
 * and back views that are passed on as shared elements.
 */
package fr.telrobex.login.app.view.navigation

import android.view.View
import fr.telrobex.login.core.domain.Token

interface LoginNavigation {
    val userMail: String
    val passwordResetToken: String
    val isDisplayToolbar: Boolean

    fun goToLanding(logo: View? = null, back: View? = null)
    /**
     * An omitted userMail arrives as the no_default_email string, which is non-null, so
     * defineArgument stores that string rather than the navigation's own mail.
     */
    fun goToRegister(userMail: String = no_default_email, logo: View? = null, back: View? = null)
    fun goToBlockedAccount(
        userMail: String = no_default_email,
        logo: View? = null,
        back: View? = null
    )

    fun goToConnect(userMail: String = no_default_email, logo: View? = null, back: View? = null)
    fun goToForgetPasswordReset(logo: View? = null, back: View? = null)
    fun goToForgottenPasswordMail(
        userMail: String = no_default_email,
        logo: View? = null,
        back: View? = null,
    )

    fun goToCatchUpForm(token: Token, logo: View? = null)
    fun goToUpdateUser(logo: View? = null, back: View? = null)
    fun navigateUp()

    companion object {
        private const val no_default_email = "no_default_email"
    }
}
