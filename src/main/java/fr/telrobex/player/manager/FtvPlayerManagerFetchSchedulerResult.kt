/*
 * Runs the scheduler on the current video, or yields null when none is set.
 */
package fr.telrobex.player.manager

import fr.telrobex.player.core.scheduler.Scheduler

internal suspend fun FtvPlayerManager.fetchSchedulerResult(): Scheduler.Result? {
    return ftvVideo?.let { scheduler.execute(it) }
}
