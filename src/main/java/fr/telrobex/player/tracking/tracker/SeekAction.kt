/*
 * Seek events: gesture and button jumps either way, plus seek start and end.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class SeekAction {
    CLICK_BACKWARD_FROM_GESTURE, CLICK_FORWARD_FROM_GESTURE, ON_START_SEEK, ON_END_SEEK, CLICK_BACKWARD, CLICK_FORWARD
}
