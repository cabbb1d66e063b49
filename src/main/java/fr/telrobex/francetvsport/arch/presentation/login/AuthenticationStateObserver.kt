/*
 * Connects an activity to the login facade so that authentication changes update the connection
 * flag and reach the listener. observe registers three things: a token observer that forwards and
 * saves the public id, a last-event observer that maps each AuthState to a connection flag and an
 * optional listener callback, and the snackbar feature. All three are bound to the activity's
 * lifecycle through the facade.
 */
package fr.telrobex.francetvsport.arch.presentation.login

import androidx.appcompat.app.AppCompatActivity

import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserPublicIdProvider
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent

object AuthenticationStateObserver {
    fun observe(
        activity: AppCompatActivity,
        snackBarComponent: SnackBarComponent,
        loginEventViewModelFacade: LoginEventViewModelFacade,
        loginStatesViewModel: LoginStatesViewModel,
        authenticationStateListener: AuthenticationStateListener
    ) {
        loginEventViewModelFacade.observeLiveToken(activity) {
            logcat(
                tag = "Login",
                message = {"Login: publicId: $it"}
            )
            // A null id is only logged and is neither forwarded nor saved. The saved id is cleared
            // only on LOGGED_OUT.
            if (it != null) {
                authenticationStateListener.onUserIdHasChanged(userId = it)
                UserPublicIdProvider.savePublicId(it)
            }
        }

        // isConnected is passed as a lambda, so getCurrentState reads the flag when each event
        // arrives rather than once at registration.
        loginEventViewModelFacade.observeLastEvent(activity, { loginStatesViewModel.isConnected }) {
            when (it) {
                AuthState.SIGNED_UP -> {
                    logcat(tag = "LOGIN_STATE", message = { "***SIGNED_UP***" })
                    loginStatesViewModel.updateConnectionState(true)
                    authenticationStateListener.actionAfterSignup()
                }

                AuthState.LOGGED_IN -> {
                    logcat(tag = "LOGIN_STATE", message = { "***LOGGED_IN***" })
                    loginStatesViewModel.updateConnectionState(true)
                    authenticationStateListener.actionAfterLogin()
                }

                // Only the flag is set here and no listener callback fires, so an existing session
                // does not run the after-login actions.
                AuthState.ALREADY_LOGGED_IN -> {
                    logcat(
                        tag = "LOGIN_STATE",
                        message = { "***ALREADY_LOGGED_IN***" }
                    )
                    loginStatesViewModel.updateConnectionState(true)
                }

                // The listener runs before the saved public id is cleared.
                AuthState.LOGGED_OUT -> {
                    logcat(tag = "LOGIN_STATE", message = { "***LOGGED_OUT***" })
                    loginStatesViewModel.updateConnectionState(false)
                    authenticationStateListener.actionAfterLogout()
                    UserPublicIdProvider.savePublicId(null)
                }

                // UNKNOWN marks the user disconnected but neither notifies the listener nor clears
                // the saved public id.
                AuthState.UNKNOWN -> {
                    logcat(tag = "LOGIN_STATE", message = { "***UNKNOWN***" })
                    loginStatesViewModel.updateConnectionState(false)
                }
            }
        }

        loginEventViewModelFacade.handleSnackBarFeature(activity, snackBarComponent)
    }
}
