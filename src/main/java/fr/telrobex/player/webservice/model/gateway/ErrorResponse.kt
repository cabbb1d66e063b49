/*
 * Holds an error body from the web service, read by Gson. Every field has a default, so canRetry
 * and showCode are false unless set.
 */
package fr.telrobex.player.webservice.model.gateway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("code")
    var code: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("can_retry")
    var canRetry: Boolean = false,
    @Expose
    @SerializedName("show_code")
    var showCode: Boolean = false
)
