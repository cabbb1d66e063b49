/*
 * Wraps android.util.Log with a process-wide minimum level: each call forwards only when its own
 * priority is at or above the level given to setLogLevel, and otherwise returns -1 instead of the
 * platform's result.
 */
package fr.telrobex.player.util.logger

/**
 * Api for sending log output.
 */
internal object Log {

    const val VERBOSE = android.util.Log.VERBOSE

    const val DEBUG = android.util.Log.DEBUG

    const val INFO = android.util.Log.INFO

    const val WARN = android.util.Log.WARN

    const val ERROR = android.util.Log.ERROR

    const val ASSERT = android.util.Log.ASSERT

    /**
     * Starts at ASSERT, above every priority these methods use, so nothing is logged until
     * setLogLevel lowers it; for example setLogLevel(WARN) lets w and e through but not v, d or i.
     */
    private var logLevel = ASSERT

    fun setLogLevel(logLevel: Int) {
        this.logLevel = logLevel
    }

    /**
     * The null check both skips null messages and lets msg be passed on as a non-null String; the
     * Throwable overloads forward a null message unchanged.
     */
    fun v(tag: String, msg: String?): Int {
        return if (VERBOSE >= logLevel && msg != null) android.util.Log.v(tag, msg) else -1
    }

    fun v(tag: String, msg: String?, tr: Throwable?): Int {
        return if (VERBOSE >= logLevel) android.util.Log.v(tag, msg, tr) else -1
    }

    fun d(tag: String, msg: String?): Int {
        return if (DEBUG >= logLevel && msg != null) android.util.Log.d(tag, msg) else -1
    }

    fun d(tag: String, msg: String?, tr: Throwable?): Int {
        return if (DEBUG >= logLevel) android.util.Log.d(tag, msg, tr) else -1
    }

    fun i(tag: String, msg: String?): Int {
        return if (INFO >= logLevel && msg != null) android.util.Log.i(tag, msg) else -1
    }

    fun i(tag: String, msg: String?, tr: Throwable?): Int {
        return if (INFO >= logLevel) android.util.Log.i(tag, msg, tr) else -1
    }

    fun w(tag: String, msg: String?): Int {
        return if (WARN >= logLevel && msg != null) android.util.Log.w(tag, msg) else -1
    }

    fun w(tag: String, msg: String?, tr: Throwable?): Int {
        return if (WARN >= logLevel) android.util.Log.w(tag, msg, tr) else -1
    }

    fun w(tag: String, tr: Throwable?): Int {
        return if (WARN >= logLevel) android.util.Log.w(tag, tr) else -1
    }

    fun e(tag: String, msg: String?): Int {
        return if (ERROR >= logLevel && msg != null) android.util.Log.e(tag, msg) else -1
    }

    fun e(tag: String, msg: String?, tr: Throwable?): Int {
        return if (ERROR >= logLevel) android.util.Log.e(tag, msg, tr) else -1
    }
}
