/*
 * One segment entry from the segments reply, with Gson mapping the snake_case keys onto these
 * fields.
 */
package fr.telrobex.dmp.data.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("creation_ts")
    val creationTs: Long,
    @SerializedName("data_bag")
    val dataBag: String?,
    @SerializedName("expiration_ts")
    val expirationTs: Long?,
    @SerializedName("last_modified_ts")
    val lastModifiedTs: Long,
    @SerializedName("segment_id")
    val segmentId: String?
)
