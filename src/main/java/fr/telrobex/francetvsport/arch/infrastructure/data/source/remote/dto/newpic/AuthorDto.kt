/*
 * Gson model of one author; JSON keys that are absent leave the nullable fields null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic

import com.google.gson.annotations.SerializedName

data class AuthorDto(
    @SerializedName("@id")
    val atId: String?,
    @SerializedName("@type")
    val type: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("urlComplete")
    val urlComplete: String?,
    @SerializedName("class")
    val clazz: String?
)
