/*
 * Contract for polling ad tracking data for a video and for showing or opening a click-through
 * link by playback second.
 */
package fr.telrobex.player.manager

import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.InternalApi

@InternalApi
interface DaiManager {

    fun startPolling(video: FtvVideo)

    fun resumePolling()

    fun stopPolling(reset: Boolean)

    fun maybeShowClickThrough(positionSecond: Int)

    fun onClickThroughClick()

}
