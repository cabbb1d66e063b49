/*
 * Counts update calls whose position differs from the previous one, and valueInMs scales that
 * count by 1000.
 */
package fr.telrobex.player.manager

import fr.telrobex.player.util.InternalApi

@InternalApi
class WatchTime {
    
    var value = 0
        private set

    private var lastPositionUpdate = 0

    val valueInMs: Long
        get() = value * 1000L

    /**
     * Positions 5, 5, 6 starting from 0 give value 2, since the second 5 matches the one before
     * it.
     */
    fun update(position: Int) {
        if (position != lastPositionUpdate) value++
        lastPositionUpdate = position
    }

    fun reset() {
        value = 0
    }
}
