/*
 * Exposes Java heap figures from Runtime and native heap figures from Debug.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

import android.os.Build
import android.os.Debug

/**
 * An ART based Memory implementation.
 */
internal class RuntimeMemory : Memory {
    private val runtime: Runtime = Runtime.getRuntime()

    /**
     * Reads the art.gc.gc-count stat only on API 23 and above; lower levels or a non-numeric value
     * give 0.
     */
    override fun gcCount(): Long {
        if (Build.VERSION.SDK_INT >= 23) {
            return Debug.getRuntimeStat("art.gc.gc-count").toLongOrNull() ?: 0
        }
        return 0
    }

    /**
     * The most the heap may grow to, as opposed to totalMemory, which is what is reserved now.
     */
    override fun maxMemory(): Long {
        return runtime.maxMemory()
    }

    override fun totalMemory(): Long {
        return runtime.totalMemory()
    }

    override fun freeMemory(): Long {
        return runtime.freeMemory()
    }

    override fun nativeHeap(): Long {
        return Debug.getNativeHeapSize()
    }

    override fun nativeAllocatedHeap(): Long {
        return Debug.getNativeHeapAllocatedSize()
    }
}
