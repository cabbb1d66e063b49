package fr.telrobex.player.core.scheduler

import fr.telrobex.player.core.init.FtvVideo

/**
 * Returns normally when the path is reachable and throws otherwise.
 */
internal interface VideoPathValider {

    /**
     * Check if the video path is valid.
     * If the video path is invalid, an exception is thrown.
     */
    fun valid(ftvVideo: FtvVideo, countryCode: String)
}
