/*
 * Holds one user's profile fields as plain strings, plus a newsletter opt-in flag.
 */
package fr.telrobex.login.app.view

data class DisplayableUser(
    val username: String,
    val email: String,
    val birthMonth: String,
    val birthDay: String,
    val birthYear: String,
    val gender: String,
    val zipCode: String,
    val subscribeNewsletter: Boolean
)
