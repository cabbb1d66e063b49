/*
 * Gson model of an image with its legend, credit and ratio variants; all fields are nullable.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

/**
 * The keyword key "class" maps to clazz; a missing "ratios" key gives null, not an empty list.
 */
data class MediaImageDto(
    @SerializedName("legend")
    val legend: String?,
    @SerializedName("credit")
    val credit: String?,
    @SerializedName("ratios")
    val ratios: List<RatioDto>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("class")
    val clazz: String?
)
