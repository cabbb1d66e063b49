/*
 * One realtime quiz answer choice as read by Gson; missing keys leave count and id 0 and text
 * null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.realtime

import com.google.gson.annotations.SerializedName

data class ChoiceDto(
    @SerializedName("choice")
    val choice: String? = null,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("picto")
    val picto: String? = null
)
