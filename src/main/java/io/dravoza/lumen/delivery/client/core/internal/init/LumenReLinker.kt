/*
 * Wraps ReLinker loading in two forms used by the DC loader: a callback form that reports null on
 * success or the failure Throwable, and a blocking form that returns a Boolean; both first log the
 * app's native library dir.
 */
package io.dravoza.lumen.delivery.client.core.internal.init

import android.content.Context
import android.content.pm.PackageManager
import com.getkeepsafe.relinker.ReLinker
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger

internal object LumenReLinker {

    private const val TAG = "DNADLLBinder"

    private fun Context.logLibDir() {
        val ap = applicationContext
        val ai = ap.packageManager.getApplicationInfo(
            ap.packageName,
            PackageManager.GET_SHARED_LIBRARY_FILES
        )
        SRLogger.i(TAG) { "native library dir ${ai.nativeLibraryDir}" }
    }

    /**
     * The result callback runs from ReLinker's listener, and the DC loader's async overload
     * unlocks its mutex only inside it.
     */
    fun linkTo(context: Context, libName: String, result: (Throwable?) -> Unit) {
        // Logging is best effort, since runCatching swallows any lookup failure so loading still
        // proceeds.
        runCatching { context.logLibDir() }
        ReLinker.loadLibrary(
            context.applicationContext,
            libName,
            object : ReLinker.LoadListener {
                override fun success() {
                    SRLogger.i(TAG) { "Load shared lib $libName SUCCESS" }
                    result(null)
                }

                override fun failure(t: Throwable) {
                    SRLogger.e(TAG) { "Load shared lib $libName FAILED -> ${t.message}" }
                    t.printStackTrace()
                    result(t)
                }
            }
        )
    }

    /**
     * Any Throwable from loadLibrary, UnsatisfiedLinkError included, is caught and becomes false.
     */
    fun linkTo(context: Context, libName: String): Boolean {
        runCatching { context.logLibDir() }
        runCatching {
            ReLinker.loadLibrary(context, libName)
        }.onSuccess {
            SRLogger.i(TAG) { "Load shared lib $libName SUCCESS" }
            // This return leaves linkTo from inside the inline onSuccess lambda, so the final
            // return false runs only on failure.
            return true
        }.onFailure { e ->
            SRLogger.e(TAG) { "Load shared lib $libName FAILED -> ${e.message}" }
            e.printStackTrace()
        }
        return false
    }
}
