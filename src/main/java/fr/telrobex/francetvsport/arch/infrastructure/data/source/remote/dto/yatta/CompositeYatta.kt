/*
 * Slider item decoded from JSON; every property has a default, so objects missing any key still
 * decode.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoded polymorphically as a SliderItemYatta, "composite" is the type discriminator value.
 */
@Serializable
@SerialName("composite")
class CompositeYatta(
    val id: Int? = null,
    val label: String = "",
    @SerialName("url_complete") val urlComplete: String? = null,
    val images: List<ImagesYatta>? = null,
    val marker: MarkerYatta? = null
) : SliderItemYatta()
