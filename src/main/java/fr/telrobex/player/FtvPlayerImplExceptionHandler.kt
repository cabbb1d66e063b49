/*
 * Registered under whatever key its constructor receives, this coroutine exception handler only
 * writes each uncaught exception to the debug log and does not rethrow it.
 */
package fr.telrobex.player

import fr.telrobex.player.util.logger.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FtvPlayerImplExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(FtvPlayer.LOG_TAG, "CoroutineExceptionHandler: $exception")
    }
}
