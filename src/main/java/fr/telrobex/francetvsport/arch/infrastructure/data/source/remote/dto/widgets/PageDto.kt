/*
 * Gson-mapped page of the widgets feed that adds its own fields to ElementDto's type and title. In
 * toPage, its categories become the domain page's tags and its widgets list is merged into one
 * widget.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

import com.google.gson.annotations.SerializedName

data class PageDto(

    @SerializedName("subtype")
    val subtype: String = "",

    @SerializedName("priority")
    val priority: Int = 0,

    @SerializedName("img")
    val img: String = "",

    @SerializedName("elements")
    val elements: List<ElementDto> = listOf(),

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("categories")
    val categories: List<String> = listOf(),

    @SerializedName("widgets")
    val widgets: List<WidgetDto> = listOf()

):ElementDto()
