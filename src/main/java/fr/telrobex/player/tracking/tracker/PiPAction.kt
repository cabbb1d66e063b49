/*
 * Picture-in-picture actions: a start keeps its origin, a stop or app close keeps its watch time
 * in milliseconds.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.core.pip.PiPStartOrigin
import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class PiPAction {
    class START(val origin: PiPStartOrigin) : PiPAction()
    class STOP(val watchTimeInMs: Long) : PiPAction()
    class CLOSE_APP(val watchTimeInMs: Long) : PiPAction()
}
