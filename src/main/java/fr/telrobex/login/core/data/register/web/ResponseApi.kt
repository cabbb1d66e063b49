/*
 * Response envelope returned by the reset and profile-update endpoints.
 */
package fr.telrobex.login.core.data.register.web

data class ResponseApi(
    val message: String,
    val errorCode: String?,
    val statusCode: Int,
    val details: ErrorDetailAPi?,
)
