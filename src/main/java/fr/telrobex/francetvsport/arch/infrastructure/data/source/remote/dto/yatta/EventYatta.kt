/*
 * Describes an event slider item decoded with kotlinx.serialization; every property has a default,
 * so absent JSON keys still decode.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "event" replaces the qualified class name, and url_complete and integral_counter map
 * onto camel-case properties.
 */
@Serializable
@SerialName("event")
class EventYatta(
    val id: Int? = null,
    val label: String = "",
    val images: List<ImagesYatta>? = null,
    @SerialName("url_complete")
    val urlComplete: String? = null,
    @SerialName("integral_counter")
    val integralCounter: Int? = null,
    val marker: MarkerYatta? = null,
) : SliderItemYatta()
