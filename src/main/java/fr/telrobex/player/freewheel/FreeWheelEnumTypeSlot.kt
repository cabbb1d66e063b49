/*
 * Slot ids for ads; MidrollManager suffixes the midroll one with an index.
 */
package fr.telrobex.player.freewheel

enum class FreeWheelEnumTypeSlot(val value: String) {
    PREROLL("pre_slot"),
    MIDROLL("mid_slot"),
}
