/*
 * Declares two suspending steps: one prepares a video for dynamic ad insertion, the other polls a
 * tracking URL for ad data.
 */
package fr.telrobex.player.core.scheduler

import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.webservice.model.mediatailor.MediaTailorTracking

@InternalApi
interface DaiRetriever {
    suspend fun retrieveDai(video: FtvVideo)
    suspend fun pollDai(trackingUrl: String): MediaTailorTracking
}
