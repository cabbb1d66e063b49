/*
 * Pairs an optional user id with a flag saying whether a login exists.
 */
package fr.telrobex.login.core.data.login

data class LoginUser(
    val userId: String?,
    val isConnected: Boolean
)
