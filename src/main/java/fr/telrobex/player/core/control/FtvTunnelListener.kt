/*
 * Contract for mapping tunnel positions to video sessions and videos back to positions; the
 * adapter, autoplay and save methods have defaults, so implementers may skip them.
 */
package fr.telrobex.player.core.control

import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.ui.display.TunnelAdapter

interface FtvTunnelListener {

    fun getVideoSession(videoPosition: Int): FtvVideoSession

    fun getVideoPosition(video: FtvVideo): Int?

    fun getTunnelSize(): Int

    fun getAdapter(): TunnelAdapter? {
        return null
    }

    fun isAutoPlayNextVideo(): Boolean? {
        return null
    }

    fun saveAutoPlayNextVideo(enabled: Boolean) = Unit
}
