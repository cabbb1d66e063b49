/*
 * Declares creation of a Scheduler from an Android Context.
 */
package fr.telrobex.player.core.scheduler

import android.content.Context
import fr.telrobex.player.util.InternalApi

@InternalApi
interface SchedulerFactory {
    fun createScheduler(context: Context): Scheduler
}
