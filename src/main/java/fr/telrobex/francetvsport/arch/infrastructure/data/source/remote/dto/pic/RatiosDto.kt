/*
 * Gson maps one ratios entry from ImageDto onto these fields, and width and height stay null when
 * absent.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

data class RatiosDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("url")
    val url: String?,
)
