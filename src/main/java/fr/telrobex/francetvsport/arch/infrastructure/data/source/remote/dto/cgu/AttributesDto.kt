/*
 * Holds the JSON "target" value parsed by Gson, which stays null when the key is missing.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu

import com.google.gson.annotations.SerializedName

data class AttributesDto(
    @SerializedName("target")
    val target: String?
)
