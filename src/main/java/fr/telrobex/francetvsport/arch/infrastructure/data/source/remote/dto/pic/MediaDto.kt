/*
 * Gson maps a JSON media object onto these fields by the annotated keys, so any key missing from
 * the payload leaves its field null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.RatioDto

/**
 * Gson sets fields by reflection without running Kotlin null checks, so all of these are nullable.
 * The ratios use RatioDto from the newpic package rather than this package's RatiosDto, so their
 * shape follows that class.
 */
data class MediaDto(
    @SerializedName("class")
    val `class`: String?,
    @SerializedName("credit")
    val credit: String?,
    @SerializedName("disclaimer")
    val disclaimer: Boolean?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("embed")
    val embed: String?,
    @SerializedName("external")
    val external: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("idSource")
    val idSource: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("legend")
    val legend: String?,
    @SerializedName("ratios")
    val ratios: List<RatioDto>?,
)
