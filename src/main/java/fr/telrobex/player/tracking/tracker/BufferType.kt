/*
 * Buffer event kinds; END is the only constant defined.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class BufferType {
    END
}
