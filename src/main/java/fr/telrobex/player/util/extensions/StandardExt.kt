package fr.telrobex.player.util.extensions

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/**
 * Runs the block only on API 26 or later and returns null otherwise, so callers supply a default
 * with the elvis operator.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
internal inline fun <R> withSDK26(block: () -> R): R? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        block()
    } else {
        null
    }
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.P)
internal inline fun <R> withSDK28(block: () -> R): R? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        block()
    } else {
        null
    }
}

/**
 * @param n The number of elements to shift left by. Shifting by array's size or multiple of that results in same array.
 */
internal fun <T> Array<T>.rotateLeft(n: Int): List<T> {
    // Example: [a,b,c,d] with n 1 gives [b,c,d,a]. An n above size returns the original order, and
    // a negative n throws.
    return drop(n) + take(n)
}
