package io.dravoza.lumen.delivery.client.core.internal.init

import android.content.Context

/**
 * Interface in charge of loading shared native libs as needed.
 * */
internal interface LumenSharedLibLoader {
    /**
     * May block the calling thread while another load holds the status lock.
     */
    @Throws(InterruptedException::class)
    fun status(): Status

    fun loadNativeIfNeeded(context: Context): Boolean

    fun loadNativeIfNeeded(context: Context, result: (Boolean) -> Unit)

    enum class Status {
        LOAD_NEEDED,
        LOADED,
        LOAD_FAILED
    }
}
