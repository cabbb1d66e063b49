/*
 * Holds one breadcrumb entry, with Gson mapping the snake_case key data_attribute to
 * dataAttribute; all three values are nullable.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu

import com.google.gson.annotations.SerializedName

data class BreadcrumbDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("uri")
    val uri: String?,
    @SerializedName("data_attribute")
    val dataAttribute: String?
)
