/*
 * Names the login-flow tracking events as a sealed hierarchy, so each screen display, click and
 * success maps to one fixed event name string, with ProfileCompleted and LoginSucceed also
 * carrying a value.
 */
package fr.telrobex.login.core.utils.tracking

sealed class LoginTracking(val name: String) {

    //display
    object SignIn: LoginTracking("sign_on_screen")
    object SignUp: LoginTracking("sign_up_screen")
    object ResetPasswordRequest: LoginTracking("reset_password_request_screen")
    object ReinitializationPassword: LoginTracking("reset_password_screen")

    /**
     * As a data class, two instances with the same email compare equal.
     */
    data class ProfileCompleted(val email: String): LoginTracking("completion_profil")

    //click
    object LoginExt: LoginTracking("login_exit")
    object LogOut: LoginTracking("logout")
    object ResetPasswordSent: LoginTracking("reset_password")

    //success
    data class LoginSucceed(val keepMeLogged: String): LoginTracking("login")
    object SignInSucceed: LoginTracking("sign_up")
    object ProfileCompleteSucceed: LoginTracking("completion_profil_ok")

    }
