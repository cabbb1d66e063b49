/*
 * Holds a widget's type, HTML body and provider; Gson fills bodyWidget from the JSON key "html",
 * empty by default.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WidgetDto(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("html")
    val bodyWidget: String = "",
    @SerializedName("provider")
    val provider: String = "",
)
