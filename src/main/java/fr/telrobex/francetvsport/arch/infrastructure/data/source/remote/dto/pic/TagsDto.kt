/*
 * Gson parses a JSON tag object into this immutable holder.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic

import com.google.gson.annotations.SerializedName

/**
 * The JSON key class maps to clazz because class is a reserved word in Kotlin.
 */
data class TagsDto(
    @SerializedName("class")
    val clazz: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("urlComplete")
    val urlComplete: String?
)
