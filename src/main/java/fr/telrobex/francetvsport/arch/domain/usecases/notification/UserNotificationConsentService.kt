/*
 * Abstracts recording the user's notification consent as opt-in or opt-out.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.notification

interface UserNotificationConsentService {
    fun setUserNotificationConsentOptIn()
    fun setUserNotificationConsentOptOut()
}
