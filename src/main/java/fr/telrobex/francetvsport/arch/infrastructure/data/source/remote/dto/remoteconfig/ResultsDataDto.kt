/*
 * A results section with a title, a type, an optional data type and its widgets.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.WidgetDto

import kotlinx.serialization.Serializable

/**
 * Because the Gson keys equal the property names, both serializers read the same fields, and under
 * kotlinx only dataType may be absent.
 */
@Serializable
data class ResultsDataDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("dataType")
    val dataType: String? = "",
    @SerializedName("widgets")
    val widgets: List<WidgetDto>
)
