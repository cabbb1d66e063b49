/*
 * Resolves a color resource, passing a null theme on API 23 and later and using the deprecated
 * lookup before that.
 */
package fr.telrobex.login.app.common.extension

import android.os.Build
import android.view.View

@Suppress("DEPRECATION")
fun View.getVersionedColor(
    colorResId: Int
): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return resources.getColor(colorResId, null)
    } else {
        return resources.getColor(colorResId)
    }
}
