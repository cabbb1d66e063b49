/*
 * Models a marker object decoded from JSON by kotlinx.serialization, with every field nullable.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the JSON keys level_2 and custom_variables onto these properties.
 */
@Serializable
class MarkerYatta(
    @SerialName("level_2")
    val level2: String?,
    val page: String?,
    val indicators: String?,
    @SerialName("custom_variables")
    val customVariables: String?,
)
