/*
 * JSON body of the activity POST; Gson writes each field under its dollar-prefixed key and omits a
 * null userAgentId.
 */
package fr.telrobex.dmp.data.model

import com.google.gson.annotations.SerializedName

data class DMPBody(
    @SerializedName("\$app_id")
    val appId: String,
    @SerializedName("\$events")
    val serializableEvents: List<SerializableEvent>,
    @SerializedName("\$session_status")
    val sessionStatus: String,
    @SerializedName("\$ts")
    val ts: Long,
    @SerializedName("\$type")
    val type: String,
    @SerializedName("\$user_agent_id")
    val userAgentId: String?
)
