/*
 * Gson fills this from a JSON object using the annotated keys. Its ratios arrive as RatiosDto
 * entries, each with a type, width, height and url, and LinkDto nests one of these.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("class")
    val `class`: String?,
    @SerializedName("credit")
    val credit: String?,
    @SerializedName("disclaimer")
    val disclaimer: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("legend")
    val legend: String?,
    @SerializedName("ratios")
    val ratios: List<RatiosDto>?,
    @SerializedName("title")
    val title: String?,
)
