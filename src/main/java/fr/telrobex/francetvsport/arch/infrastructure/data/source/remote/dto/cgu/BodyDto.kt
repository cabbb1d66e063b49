/*
 * Holds one entry of a JSON "body" array, whose "text" object Gson parses into TextDto from the
 * mentionslegales package.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu

import com.google.gson.annotations.SerializedName
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.TextDto

data class BodyDto(
    @SerializedName("text")
    val text: TextDto?
)
