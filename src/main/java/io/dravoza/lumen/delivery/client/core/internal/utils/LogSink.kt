/*
 * Defines where a finished log line goes, with one implementation that maps each level to an
 * Android log priority and prints the line there.
 */
package io.dravoza.lumen.delivery.client.core.internal.utils

import android.util.Log
import io.dravoza.lumen.delivery.client.core.LumenLogLevel

interface LogSink {
    fun write(logLevel: LumenLogLevel, tag: String, msg: String)
}

/**
 * Writes to the Android log, at the priority of the level.
 */
class ConsoleLogSink : LogSink {
    override fun write(logLevel: LumenLogLevel, tag: String, msg: String) {
        val priority = when (logLevel) {
            LumenLogLevel.TRACE -> Log.VERBOSE
            LumenLogLevel.DEBUG -> Log.DEBUG
            LumenLogLevel.INFO -> Log.INFO
            LumenLogLevel.WARNING -> Log.WARN
            LumenLogLevel.ERROR -> Log.ERROR
            // OFF has no priority of its own, so it prints at ASSERT as CRITICAL does.
            LumenLogLevel.CRITICAL, LumenLogLevel.OFF -> Log.ASSERT
        }
        Log.println(priority, tag, msg)
    }
}
