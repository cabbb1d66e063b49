/*
 * Names the timeshift actions for a TimeshiftEvent. SEEK is the only case with data, its
 * seekPercent, while the other seven are singleton objects matched by identity.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class TimeshiftAction {
    class SEEK(val seekPercent: Int) : TimeshiftAction()
    object SEEK_LIVE : TimeshiftAction()
    object SEEK_PROGRAM_START : TimeshiftAction()
    object CLICK_BEGINNING: TimeshiftAction()
    object CLICK_LIVE: TimeshiftAction()
    object CURRENT_PROGRAM: TimeshiftAction()
    object TIMESHIFT_LIVE: TimeshiftAction()
    object TIMESHIFT_BEFORE_PROGRAM: TimeshiftAction()
}
