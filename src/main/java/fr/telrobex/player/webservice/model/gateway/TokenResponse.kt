/*
 * Gson target for a token string and an optional expiration date.
 */
package fr.telrobex.player.webservice.model.gateway

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TokenResponse(
    @SerializedName("token")
    val token: String,

    @SerializedName("expiration_date")
    val expirationDate: Date?
)
