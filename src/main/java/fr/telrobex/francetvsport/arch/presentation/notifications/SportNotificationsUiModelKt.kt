/*
 * Copies a domain SportNotification into the presentation row model field by field, with the JVM
 * class name fixed by the file annotation.
 */
@file:JvmName("SportNotificationsUiModelKt")

package fr.telrobex.francetvsport.arch.presentation.notifications

import fr.telrobex.francetvsport.arch.domain.entities.settings.SportNotification

fun SportNotification.toUiModel() = SportNotificationsUiModel(
    sportId = sportId,
    sportName = sportName,
    eventName = eventName,
    notificationKey = notificationKey,
    eventDescription = eventDescription,
    isActivated = isActivated,
    isEnabled = isEnabled
)
