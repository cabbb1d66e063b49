/*
 * Holds one channel decoded by kotlinx.serialization, mapping snake_case keys such as channel_path
 * onto properties.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only siId has a default, so with default decoder settings every other key must appear, even as
 * null.
 */
@Serializable
data class ChannelYatta(
    val id: Int?,
    val label: String?,
    val type: String?,
    @SerialName("channel_path")
    val channelPath: String?,
    val images: List<ImagesYatta>?,
    @SerialName("si_id")
    val siId: String? = null,
    @SerialName("channel_url")
    val channelUrl: String?,
    val marker: MarkerYatta?
)
