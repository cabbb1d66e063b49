/*
 * Wraps a single JSON value string; it is null if the key is missing.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

data class TextDto(
    @SerializedName("value")
    val value: String?
)
