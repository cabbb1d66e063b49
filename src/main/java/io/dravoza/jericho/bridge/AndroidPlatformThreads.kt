/*
 * Passes name and function straight to JavaPlatformThreads; its companion holds the main-thread
 * Looper.
 */
package io.dravoza.jericho.bridge

import android.os.Looper

class AndroidPlatformThreads(name: String, func: ThreadFn?) : JavaPlatformThreads(name, func) {

    companion object {
        private val sMainLooper = Looper.getMainLooper()
    }
}
