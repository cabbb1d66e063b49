/*
 * Gson maps a JSON link object onto these fields by annotated key, and parses the nested image key
 * through ImageDto.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

data class LinkDto(
    @SerializedName("deepLink")
    val deepLink: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: ImageDto?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
)
