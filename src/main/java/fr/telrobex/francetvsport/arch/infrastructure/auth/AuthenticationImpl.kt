/*
 * Implements Authentication by writing true or false into the injected
 * AuthenticationStateProvider. Collectors of its isUserLoggedIn flow see each change. This class
 * is scoped as a singleton.
 */
package fr.telrobex.francetvsport.arch.infrastructure.auth

import fr.telrobex.francetvsport.arch.domain.auth.Authentication
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationImpl @Inject constructor(
    private val authenticationStateProvider: AuthenticationStateProvider,
) : Authentication {
    override fun setUserLoggedIn() {
        authenticationStateProvider.update(true)
    }

    override fun setUserLoggedOut() {
        authenticationStateProvider.update(false)
    }
}
