package fr.telrobex.player.core.state

/**
 * Where a timeshiftable live stands: at the live edge, in the current program or before it.
 */
enum class TimeshiftState {
    LIVE, BEFORE_PROGRAM, CURRENT_PROGRAM
}
