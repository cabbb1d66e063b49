/*
 * Callbacks run after login, logout or signup, and on user id changes.
 */
package fr.telrobex.francetvsport.arch.presentation.login

interface AuthenticationStateListener {
    fun actionAfterLogin()
    fun actionAfterLogout()
    fun actionAfterSignup()
    fun onUserIdHasChanged(userId: String)
}
