/*
 * Maps a JSON object of image URLs, keyed by width tags such as "w:150", onto one string property
 * per key.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take their empty-string defaults instead of failing decoding.
 */
@Serializable
data class ImageUrlsYatta(
    @SerialName("w:150") val w150: String = "",
    @SerialName("w:265") val w265: String = "",
    @SerialName("w:300") val w300: String = "",
    @SerialName("w:400") val w400: String = "",
    @SerialName("w:450") val w450: String = "",
    @SerialName("w:2500") val w2500: String = "",
    @SerialName("w:1024") val w1024: String = "",
    @SerialName("w:800") val w800: String = "",
)
