/*
 * Declares a launch count observed as a flow and raised by a suspending call.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.npe

import kotlinx.coroutines.flow.Flow

interface LaunchCounterRepository {
    suspend fun incrementLaunchCounter()
    val launchCounter: Flow<Int>
}
