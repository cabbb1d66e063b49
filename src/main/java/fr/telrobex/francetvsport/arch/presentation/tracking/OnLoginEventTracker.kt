/*
 * Declares login-flow tracking: skip, sign-in and sign-up taps, successful outcomes, the user id
 * after login or sign-up, and logout.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

interface OnLoginEventTracker {
    fun trackLoginSkipClickEvent()

    fun trackLoginSignInClickEvent()

    fun trackLoginSignUpClickEvent()

    fun trackUserSignedUpWithSuccessEvent()

    fun trackUserSignedInWithSuccessEvent()

    fun trackUserAfterLoginOrSignUpEvent(idUser: String)

    fun trackUserLogoutEvent()
}
