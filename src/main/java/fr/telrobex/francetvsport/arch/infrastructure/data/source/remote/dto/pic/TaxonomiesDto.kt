/*
 * Gson parses a JSON taxonomy object into this holder, which has the same four keys as TagsDto
 * plus firstname, lastname and avatar.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null.
 */
data class TaxonomiesDto(
    @SerializedName("class")
    val clazz: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("urlComplete")
    val urlComplete: String?,
    @SerializedName("firstname")
    val firstname: String?,
    @SerializedName("lastname")
    val lastname: String?,
    @SerializedName("avatar")
    val avatar: String?
)
