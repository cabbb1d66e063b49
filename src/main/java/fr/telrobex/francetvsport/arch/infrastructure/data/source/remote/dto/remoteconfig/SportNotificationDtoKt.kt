/*
 * Maps a notification DTO field by field to the domain SportNotification, and the JvmName gives
 * Java callers the class name SportNotificationDtoKt.
 */
@file:JvmName("SportNotificationDtoKt")

package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import fr.telrobex.francetvsport.arch.domain.entities.settings.SportNotification

fun SportNotificationDto.toDomain() = SportNotification(
    sportId = sportId,
    sportName = sportName,
    eventName = eventName,
    notificationKey = airshipTag,
    eventDescription = eventDescription,
    isActivated = isActivated,
    isEnabled = isEnabled
)
