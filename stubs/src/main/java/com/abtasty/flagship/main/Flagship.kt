// Stands in for AB Tasty's Flagship SDK: no campaign is served here, so it is ready at once and every flag keeps the
// default the code gives; it keeps the visitor id it is given.
package com.abtasty.flagship.main

import android.content.Context

object Flagship {
    enum class LogMode { NONE, ALL }

    @Volatile var visitorId: String? = null
        private set

    class Builder internal constructor() {
        private var ready: (() -> Unit)? = null

        fun withLogEnabled(mode: LogMode) = this
        fun withVisitorConsent(consent: Boolean) = this
        fun withReadyCallback(callback: () -> Unit) = apply { ready = callback }
        fun start() { ready?.invoke() }
    }

    @JvmStatic
    fun builder(context: Context, envId: String, apiKey: String) = Builder()

    @JvmStatic
    fun <T> getModification(key: String, default: T): T = default

    @JvmStatic
    fun authenticateVisitor(visitorId: String, context: Map<String, Any>?, callback: (() -> Unit)?) {
        this.visitorId = visitorId
        callback?.invoke()
    }

    @JvmStatic
    fun unauthenticateVisitor() {
        visitorId = null
    }
}
