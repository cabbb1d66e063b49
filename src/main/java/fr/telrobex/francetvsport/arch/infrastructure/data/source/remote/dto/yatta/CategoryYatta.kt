/*
 * Holds one category record decoded from a remote payload with kotlinx.serialization, reading the
 * url_complete and integral_counter keys into camelCase properties.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so by default every key must be present; only label and url_complete
 * accept null.
 */
@Serializable
data class CategoryYatta(
    val id: Int,
    val type: String,
    val label: String?,
    @SerialName("url_complete")
    val urlComplete: String?,
    val images: List<ImagesYatta>,
    @SerialName("integral_counter")
    val integralCounter: Int

)
