/*
 * Holds one app-wide coroutine context and scope built from a supervisor job, a fixed name and a
 * logging exception handler. Both are created lazily on first request and then reused.
 */
package fr.telrobex.francetvsport.arch.application

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

private const val COROUTINE_NAME = "BaseSportApplicationCoroutine"

@Singleton
class CoroutineScopeProvider @Inject constructor() {

    /**
     * SupervisorJob lets one child coroutine fail without cancelling its siblings or the scope.
     */
    private val applicationJob : CompletableJob = SupervisorJob()
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Only logs via Timber; uncaught exceptions from launched coroutines end here instead of
        // crashing the app.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("CoroutineExceptionHandler got $exception  in BaseSportApplicationCoroutine having context: $context")
        }
    }
    private val coroutineContext: CoroutineContext by lazy {
        applicationJob + CoroutineName(COROUTINE_NAME) + exceptionHandler
    }
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(coroutineContext)
    }

    fun provideAppCoroutineContext() = coroutineContext
    fun provideAppCoroutineScope() = coroutineScope
}
