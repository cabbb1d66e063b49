package io.dravoza.lumen.delivery.client.core.internal.init

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of [LumenSharedLibLoader] in charge of the DC shared lib loading.
 *
 * @param nativeLibName Name of the shared lib loaded by both forms of [loadNativeIfNeeded]
 * */
internal class LumenDCSharedLibLoader(
    private val nativeLibName: String,
) : LumenSharedLibLoader {

    /**
     * Guards nativeLibraryStatus. Every read and write of the status happens with this mutex held.
     */
    private val mutex = Mutex()
    private var nativeLibraryStatus = LumenSharedLibLoader.Status.LOAD_NEEDED

    @Throws(InterruptedException::class)
    override fun status(): LumenSharedLibLoader.Status = runBlocking {
        mutex.withLock { nativeLibraryStatus }
    }

    /**
     * Blocks the caller until the link attempt ends. Linking is tried only while the status is
     * LOAD_NEEDED; otherwise it is skipped and the earlier outcome is returned.
     */
    override fun loadNativeIfNeeded(context: Context): Boolean = runBlocking {
        mutex.withLock {
            if (nativeLibraryStatus == LumenSharedLibLoader.Status.LOAD_NEEDED) {
                val success = LumenReLinker.linkTo(context, nativeLibName)
                if (success) {
                    // libLoaded is set only on success, so the native call helpers reject
                    // calls before this point.
                    libLoaded.set(true)
                    nativeLibraryStatus = LumenSharedLibLoader.Status.LOADED
                } else {
                    nativeLibraryStatus = LumenSharedLibLoader.Status.LOAD_FAILED
                }
                success
            } else {
                nativeLibraryStatus == LumenSharedLibLoader.Status.LOADED
            }
        }
    }

    override fun loadNativeIfNeeded(context: Context, result: (Boolean) -> Unit) {
        // The coroutine is not tied to any caller scope. result runs from the ReLinker listener,
        // or from this coroutine when no link is tried.
        GlobalScope.launch {
            // The mutex stays locked until the ReLinker callback has updated the status
            mutex.lock()
            if (nativeLibraryStatus == LumenSharedLibLoader.Status.LOAD_NEEDED) {
                LumenReLinker.linkTo(context, nativeLibName) {
                    if (it == null) {
                        libLoaded.set(true)
                        nativeLibraryStatus = LumenSharedLibLoader.Status.LOADED
                        // The mutex is released before result, so a callback that calls back into
                        // this loader does not wait on it.
                        mutex.unlock()
                        result(true)
                    } else {
                        nativeLibraryStatus = LumenSharedLibLoader.Status.LOAD_FAILED
                        mutex.unlock()
                        result(false)
                    }
                }
            } else {
                mutex.unlock()
                result(nativeLibraryStatus == LumenSharedLibLoader.Status.LOADED)
            }
        }
    }
}
