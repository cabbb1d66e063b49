/*
 * Process-wide logger that checks the level before it evaluates any message lambda, so disabled
 * messages cost nothing to build. Each entry point then formats the message through logBuilder and
 * writes it to sink. The level and the sink are mutable globals that can be swapped at runtime.
 * The level starts at OFF, so only levels that pass shouldLog against OFF are written until it is
 * changed.
 */
package io.dravoza.lumen.delivery.client.core.internal.utils

import io.dravoza.lumen.delivery.client.core.LumenLogLevel

object SRLogger {

    val logBuilder = LogBuilder()

    /**
     * Every entry point except i, w and e uses this fixed tag.
     */
    const val TAG = "[SR-KT]"

    /**
     * Replacing this redirects every later message; writes are not synchronised here.
     */
    var sink: LogSink = ConsoleLogSink()

    var LOG_LEVEL: LumenLogLevel = LumenLogLevel.OFF

    /**
     * A message passes when its level number is less than or equal to the configured level's
     * number.
     */
    fun shouldLog(logLevel: LumenLogLevel): Boolean = logLevel.level <= LOG_LEVEL.level

    /**
     * The explicit empty spread picks the vararg overload; calling debug(block) here would pick
     * this same function and recurse forever.
     */
    fun debug(block: () -> String) = debug(block, *emptyArray())

    fun info(block: () -> String) = info(block, *emptyArray())

    fun warn(block: () -> String) = warn(block, *emptyArray())

    fun error(block: () -> String) = error(block, *emptyArray())

    /**
     * These entry points let the caller choose the tag but never pass scopes.
     */
    fun i(tag: String = TAG, block: () -> String) = tagged(LumenLogLevel.INFO, tag, null, block)

    fun w(tag: String = TAG, exception: Throwable? = null, block: () -> String) = tagged(LumenLogLevel.WARNING, tag, exception, block)

    fun e(tag: String = TAG, exception: Throwable? = null, block: () -> String) = tagged(LumenLogLevel.ERROR, tag, exception, block)

    private fun tagged(logLevel: LumenLogLevel, tag: String, exception: Throwable?, block: () -> String) {
        if (!shouldLog(logLevel)) return
        // The block runs only after the level check has passed.
        sink.write(logLevel, tag, logBuilder.makeFullLog(logLevel, block(), exception, emptyArray()))
    }

    /**
     * Here the block may return any value, including null, and it is handed to makeFullLog
     * unconverted.
     */
    fun log(logLevel: LumenLogLevel, block: () -> Any?, exception: Throwable?, scopes: Array<out LogScope>) {
        if (!shouldLog(logLevel)) return
        val flog = logBuilder.makeFullLog(logLevel, block(), exception, scopes)
        sink.write(logLevel, TAG, flog)
    }

    fun debug(block: () -> String, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.DEBUG
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), null, scopes)
        sink.write(logLevel, TAG, msg)
    }

    /**
     * A null exception makes this the same as the overload without one.
     */
    fun debug(block: () -> String, exception: Throwable?, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.DEBUG
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), exception, scopes)
        sink.write(logLevel, TAG, msg)
    }

    fun info(block: () -> String, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.INFO
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), null, scopes)
        sink.write(logLevel, TAG, msg)
    }

    fun info(block: () -> String, exception: Throwable?, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.INFO
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), exception, scopes)
        sink.write(logLevel, TAG, msg)
    }

    fun warn(block: () -> String, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.WARNING
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), null, scopes)
        sink.write(logLevel, TAG, msg)
    }

    fun warn(block: () -> String, exception: Throwable?, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.WARNING
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), exception, scopes)
        sink.write(logLevel, TAG, msg)
    }

    /**
     * A null exception logs nothing and returns null; otherwise a fixed prefix stands in for the
     * message text.
     */
    fun warn(exception: Throwable?, vararg scopes: LogScope) = exception?.let {
        val logLevel = LumenLogLevel.WARNING
        if (!shouldLog(logLevel)) return@let
        val flog = logBuilder.makeFullLog(logLevel, "WARN ->>>> ", exception, scopes)
        sink.write(logLevel, TAG, flog)
    }

    fun error(block: () -> String, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.ERROR
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), null, scopes)
        sink.write(logLevel, TAG, msg)
    }

    fun error(block: () -> String, exception: Throwable?, vararg scopes: LogScope) {
        val logLevel = LumenLogLevel.ERROR
        if (!shouldLog(logLevel)) return
        val msg = logBuilder.makeFullLog(logLevel, block(), exception, scopes)
        sink.write(logLevel, TAG, msg)
    }

    /**
     * Same as the warning variant, but at error level with its own prefix.
     */
    fun error(exception: Throwable?, vararg scopes: LogScope) = exception?.let {
        val logLevel = LumenLogLevel.ERROR
        if (!shouldLog(logLevel)) return@let
        val flog = logBuilder.makeFullLog(logLevel, "ERROR ->>>> ", exception, scopes)
        sink.write(logLevel, TAG, flog)
    }
}
