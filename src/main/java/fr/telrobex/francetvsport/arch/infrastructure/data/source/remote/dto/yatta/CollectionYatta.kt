/*
 * Collection entry decodable as a slider item; defaults let JSON objects omit any field.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "collection" identifies this subtype in polymorphic decoding.
 */
@SerialName("collection")
@Serializable
data class CollectionYatta(
    val id: Int? = null,
    val label: String = "",
    val images: List<ImagesYatta>? = null,
    val description: String? = null,
    val subtitle: String? = null,
    val marker: MarkerYatta? = null
) : SliderItemYatta()
