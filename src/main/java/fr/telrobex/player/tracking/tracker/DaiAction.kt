/*
 * A single shared start object, and stops carrying milliseconds watched.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class DaiAction {
    object DAI_START : DaiAction()
    class DAI_STOP(val watchTimeInMs: Long) : DaiAction()
}
