/*
 * Gson-mapped sub-category whose elements are pages, so toSubCategory maps each one through
 * toPage; its title comes from ElementDto.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

import com.google.gson.annotations.SerializedName

data class SubCategoryDto(
    @SerializedName("subtype")
    val subtype: String = "",

    @SerializedName("priority")
    val priority: Int = 0,

    @SerializedName("img")
    val img: String = "",

    @SerializedName("elements")
    val elements: List<PageDto> = listOf()
):ElementDto()
