/*
 * Reports picture-in-picture state, returning false on devices below API 26.
 */
package fr.telrobex.player.util.extensions

import android.app.Activity
import android.os.Build

internal fun Activity.isInPictureInPictureModeCompat(): Boolean {
    return withSDK26 {
        isInPictureInPictureMode
    } ?: false
}
