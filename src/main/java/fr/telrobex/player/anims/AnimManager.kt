/*
 * Holds two shared cubic-bezier interpolators; the second uses the first's control points
 * mirrored, so it traces the same curve reversed.
 */
package fr.telrobex.player.anims

import android.view.animation.Interpolator

import androidx.core.view.animation.PathInterpolatorCompat

object AnimManager {

    val customInterpolator: Interpolator = PathInterpolatorCompat.create(0.167f, 0.167f, 0f, 1f)
    val reverseInterpolator: Interpolator = PathInterpolatorCompat.create(1f, 0f, 0.833f, 0.833f)

}
