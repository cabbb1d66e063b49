/*
 * Groups token strings with an expiry string; only reg_token may be null.
 */
package fr.telrobex.login.core.data.model.api

data class JsonToken(
    val access_token: String,
    val refresh_token: String,
    val expire_in: String,
    val type_token: String,
    val reg_token: String?
)
