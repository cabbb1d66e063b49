/*
 * Abstract base holding the type and title shared by PageDto and SubCategoryDto.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

import com.google.gson.annotations.SerializedName

abstract class ElementDto(
    @SerializedName("type")
    val type: String = "",

    @SerializedName("title")
    val title: String = ""
)
