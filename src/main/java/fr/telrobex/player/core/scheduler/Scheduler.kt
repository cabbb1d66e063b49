/*
 * execute takes a video and returns a Result wrapping that video, either Success or Error with an
 * FtvPlayerException. A nullable listener can receive ad-plan identifiers, a duration and a
 * preview flag.
 */
package fr.telrobex.player.core.scheduler

import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.util.InternalApi

@InternalApi
interface Scheduler {
    sealed class Result(val video: FtvVideo) {
        class Success(video: FtvVideo) : Result(video)
        class Error(video: FtvVideo, val exception: FtvPlayerException) : Result(video)
    }

    interface Listener {
        fun onAdsPlanReceived(csid: String, caid: String, afid: String, sfid: String, duration: Int?, isPreview6h: Boolean)
    }

    var listener: Listener?

    suspend fun execute(ftvVideo: FtvVideo): Result
}
