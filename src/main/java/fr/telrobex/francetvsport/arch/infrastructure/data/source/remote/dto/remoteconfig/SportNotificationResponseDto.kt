/*
 * Wraps a description and its list of sport notification entries.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

class SportNotificationResponseDto(
    val description: String? = "",
    val notifications: List<SportNotificationDto> = emptyList()
)
