/*
 * Sealed media events: events without data are single objects compared by identity, while PAUSED
 * and SESSION_UPDATED are classes, built per event, carrying a pause cause or session text.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.core.video.PauseCause
import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class MediaEventType {
    object STARTED : MediaEventType()
    object RESUMED : MediaEventType()
    object STOPPED : MediaEventType()
    object COMPLETED : MediaEventType()
    object BACK_ARROW_PRESSED : MediaEventType()
    class PAUSED(val pauseCause: PauseCause) : MediaEventType()
    class SESSION_UPDATED(val info: String) : MediaEventType()
}
