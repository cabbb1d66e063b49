/*
 * Queues an event for sending; DMPManager returns null when it queued nothing.
 */
package fr.telrobex.dmp

import android.content.Context
import fr.telrobex.dmp.data.model.Event
import java.util.UUID

interface DMPEventSender {
    fun sendEvent(context: Context, event: Event): UUID?
}
