/*
 * Sealed midroll outcomes: capping, a start without ads with its cause, and starts before or after
 * ads whose estimates may be null; the after-ads start also holds the actual duration and count.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.ads.NoMidrollCause
import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class MidrollAction {
    object ON_CAPPING : MidrollAction()
    class START_WITHOUT_ADS(val noMidrollCause: NoMidrollCause) : MidrollAction()
    class START_BEFORE_ADS(val estimatedAdsDuration: Int?, val estimatedAdNumber: Int?) : MidrollAction()
    class START_AFTER_ADS(val actualAdsDuration: Int, val actualAdNumber: Int,
                          val estimatedAdsDuration: Int?, val estimatedAdNumber: Int?) : MidrollAction()
}
