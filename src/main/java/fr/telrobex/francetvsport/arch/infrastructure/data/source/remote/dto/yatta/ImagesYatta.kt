/*
 * Pairs a type string with width-keyed URLs; both are required when decoding.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.Serializable

@Serializable
data class ImagesYatta(
    val urls: ImageUrlsYatta,
    val type: String,
)
