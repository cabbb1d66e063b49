/*
 * Contract for creating an ads player and deciding whether a preroll may play for a video.
 */
package fr.telrobex.player.ads

import fr.telrobex.player.core.init.FtvVideo

interface AdsModule {
    fun createPlayer(): AdsPlayer

    fun canShowPreroll(ftvVideo: FtvVideo, inPictureInPictureMode: Boolean): CanShowPreroll
}
