/*
 * Gson-mapped top-level category of the widgets feed; every field has a default, so a missing JSON
 * key leaves an empty string, zero or empty list.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("type")
    val type: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("priority")
    val priority: Int = 0,

    @SerializedName("img")
    val img: String = "",

    @SerializedName("elements")
    val elements: List<ElementDto> = listOf()
)
