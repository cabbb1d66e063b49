/*
 * Bundles login credentials with a remember-me flag and a device string.
 */
package fr.telrobex.login.core.data.model.api

data class UserLoginDTO(
    val email: String,
    val password: String,
    val rememberMe: Boolean,
    val device: String
)
