package fr.telrobex.francetvsport.arch.common.log

import java.io.PrintWriter
import java.io.StringWriter

import javax.inject.Inject

import timber.log.Timber

class TimberLogHelper @Inject constructor() : LogHelper {

    override fun initialize() {
        Timber.plant(ReleaseTree())
    }

    /** Tree that discards every log it receives. */
    private class ReleaseTree : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Logs are discarded
        }
    }

    companion object {

        fun Any.logcat(priority: Priority = Priority.D, tag: String? = null, message: () -> String) {
            val logTag = tag ?: outerClassSimpleNameInternalOnlyDoNotUseKThxBye()
            when (priority) {
                Priority.V -> Timber.tag(logTag).v(message())
                Priority.D -> Timber.tag(logTag).d(message())
                Priority.I -> Timber.tag(logTag).i(message())
                Priority.W -> Timber.tag(logTag).w(message())
                Priority.E -> Timber.tag(logTag).e(message())
                Priority.A -> Timber.tag(logTag).wtf(message())
            }
        }

        /** Auto tag method */
        fun Any.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(): String {
            val fullPath = javaClass.name // Returns something like `org.net.PatientListView`.
            // Drops nested class parts after `$` and the package, then the `Kt` file facade suffix.
            val clazz = fullPath.substringBefore('$').substringAfterLast('.') // Returns `PatientListView`.

            return if (clazz.isEmpty()) {
                fullPath
            } else {
                clazz.removeSuffix("Kt")
            }
        }

        /** Converts Throwable to loggable string */
        fun Throwable.asLog(): String = StringWriter(256)
            .let { sw -> PrintWriter(sw, false).also { printStackTrace(it) }.flush(); sw.toString() }
    }
}
