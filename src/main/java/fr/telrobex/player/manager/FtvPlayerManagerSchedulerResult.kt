/*
 * Applies a scheduler result. Success stores the video, loads it, starts playback and arms the
 * token-expiry timer, while Error moves the player to the error state.
 */
package fr.telrobex.player.manager

import fr.telrobex.player.core.scheduler.Scheduler
import fr.telrobex.player.core.state.FtvPlayerState

internal fun FtvPlayerManager.handleSchedulerResult(result: Scheduler.Result) {
    // Tracking is told before the branch, so Error results are reported too.
    eventsManager.onSchedulerDone(result.video)
    if (result is Scheduler.Result.Success) {
        ftvVideo = result.video
        goToState(FtvPlayerState.LOADED)
        playPrerollOrVideo()

        // token is considered almost expired 21,000,000 ms after a successful schedule
        tokenAlmostExpiredTimestamp = System.currentTimeMillis() + 21000000L
        launchTokenAlmostExpiredJob()
    } else if (result is Scheduler.Result.Error) {
        goToStateError(result.exception)
    }
}
