/*
 * Builds one process-wide coroutine scope whose context combines a supervisor job, a fixed
 * coroutine name and a handler that logs uncaught exceptions with Timber. The context and the
 * scope are both created lazily, on first access.
 */
package fr.telrobex.francetvsport.arch.application

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import timber.log.Timber

object SportApplicationCoroutineScope {

    // Supervisor job: a failing child does not cancel the other jobs
    internal val applicationJob: CompletableJob = SupervisorJob()

    private const val COROUTINE_NAME = "BaseSportApplicationCoroutine"

    /**
     * Called for exceptions that a launched coroutine leaves uncaught; it only logs the exception
     * with the coroutine name and the context.
     */
    internal val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e("CoroutineExceptionHandler got $exception  in $COROUTINE_NAME having context: $context")
            }
        }


    val coroutineContext: CoroutineContext by lazy {
        applicationJob + CoroutineName(COROUTINE_NAME) + exceptionHandler
    }

    /**
     * Every coroutine launched here becomes a child of applicationJob, so cancelling that job
     * cancels all of them.
     */
    val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(coroutineContext)
    }
}
