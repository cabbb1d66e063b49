/*
 * Lets callers switch the user between logged-in and logged-out states.
 */
package fr.telrobex.francetvsport.arch.domain.auth

interface Authentication {
    fun setUserLoggedIn()
    fun setUserLoggedOut()
}
