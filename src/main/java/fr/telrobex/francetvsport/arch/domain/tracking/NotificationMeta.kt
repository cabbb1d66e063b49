/*
 * Holds the nullable fields of a received push notification.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

class NotificationMeta(
    val title: String?,
    val alert: String?,
    val summary: String?,
    val pushId: String?,
)
