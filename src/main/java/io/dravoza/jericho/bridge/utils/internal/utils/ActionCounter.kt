package io.dravoza.jericho.bridge.utils.internal.utils

import android.os.SystemClock

/**
 * Counts actions: [action] is true once [count] of them came within [windowMs], and the count starts again.
 */
class ActionCounter(private val count: Int, private val windowMs: Long) {
    private val times = ArrayDeque<Long>()

    @Synchronized
    fun action(): Boolean {
        val now = SystemClock.elapsedRealtime()
        times.addLast(now)
        while (now - times.first() > windowMs) times.removeFirst()
        if (times.size < count) return false
        times.clear()
        return true
    }
}
