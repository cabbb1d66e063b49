/*
 * Builds the text of one log entry from a level, a message, an optional exception and scopes;
 * android.util.Log renders the stack trace.
 */
package io.dravoza.lumen.delivery.client.core.internal.utils

import android.util.Log
import io.dravoza.lumen.delivery.client.core.LumenLogLevel

/**
 * "[LEVEL][SCOPE,…] message", then the exception's stack trace on the next lines.
 */
class LogBuilder {
    fun makeFullLog(logLevel: LumenLogLevel, message: Any?, exception: Throwable?, scopes: Array<out LogScope>): String = buildString {
        append('[').append(logLevel.name).append(']')
        // With no scopes the second bracket pair is left out, e.g. "[INFO] hi"; with MISC it reads
        // "[INFO][MISC] hi".
        if (scopes.isNotEmpty()) append(scopes.joinToString(",", "[", "]"))
        append(' ').append(message)
        exception?.let { append('\n').append(Log.getStackTraceString(it)) }
    }
}
