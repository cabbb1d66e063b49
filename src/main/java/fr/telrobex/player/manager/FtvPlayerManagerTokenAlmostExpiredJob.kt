/*
 * Suspends until expiresAt, then notifies on the main thread, because delay returns at once when
 * the time is already past.
 */
package fr.telrobex.player.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun FtvPlayerManager.awaitTokenAlmostExpired(expiresAt: Long) {
    delay(expiresAt - System.currentTimeMillis())
    withContext(Dispatchers.Main) {
        notifyTokenAlmostExpired()
    }
}
