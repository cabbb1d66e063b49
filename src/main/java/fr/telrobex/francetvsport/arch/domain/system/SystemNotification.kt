/*
 * Declares how a live's system notification is added or deleted.
 */
package fr.telrobex.francetvsport.arch.domain.system

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

interface SystemNotification {
    fun add(live: Live)
    fun delete(live: Live)
}
