/*
 * Holds one tag entry that Gson reads from JSON, listed under RelatedDto.tags. It has the same
 * JSON keys as Topics but declares every field non-null, and "class" is read into clazz.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("@id")
    val atId: String,
    @SerializedName("@type")
    val type: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("urlComplete")
    val urlComplete: String,
    @SerializedName("class")
    val clazz: String
)
