/*
 * Declares the login call, which maps the server reply to a displayable result, and a check of
 * whether an email is available.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.model.api.UserLoginDTO
import fr.telrobex.login.core.data.model.displayable.ConnectDisplayable

interface ConnectRepository {
    suspend fun connectUser(
        product: String,
        connectUser: UserLoginDTO
    ): ConnectDisplayable

    suspend fun searchEmail(
        product: String,
        email: String
    ): Boolean
}
