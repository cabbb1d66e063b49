/*
 * Maps a boolean login state onto the matching call of the injected authentication object.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.login

import fr.telrobex.francetvsport.arch.domain.auth.Authentication
import javax.inject.Inject

class UpdateLoginStateUseCase @Inject constructor(private val authentication: Authentication) {
    operator fun invoke(isUserLoggedIn: Boolean) {
        // True marks the user logged in and false marks them logged out.
        if (isUserLoggedIn) {
            authentication.setUserLoggedIn()
        } else {
            authentication.setUserLoggedOut()
        }
    }
}
