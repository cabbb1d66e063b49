/*
 * Declares suspending lookups that load a video's content for a country code and fetch its
 * broadcast time, which may be null.
 */
package fr.telrobex.player.core.scheduler

import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.webservice.model.gateway.BroadcastTime

interface ContentRetriever {
    suspend fun retrieve(ftvVideo: FtvVideo, countryCode: String)
    suspend fun retrieveBroadcastTime(videoId: String): BroadcastTime?
}
