/*
 * Holds mobile and large URI strings from JSON, and either may be null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

data class UriDto(
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("large")
    val large: String?
)
