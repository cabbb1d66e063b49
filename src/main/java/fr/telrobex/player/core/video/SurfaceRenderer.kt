/*
 * Holds the player's render target as a SurfaceView, a TextureView or both, and hands out either a
 * drawing surface or the view itself. Assigning either view sizes it to fill a FrameLayout parent
 * and gives it the same view id. release only drops both references; it does not detach the views
 * from any layout.
 */
package fr.telrobex.player.core.video

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import fr.telrobex.player.R

class SurfaceRenderer {
    var surfaceView: SurfaceView? = null
        set(value) {
            field = value
            value?.apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Both setters assign this one id, so the two views share it.
                id = R.id.ftv_player_surface
            }
        }

    var textureView: TextureView? = null
        set(value) {
            field = value
            value?.apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                id = R.id.ftv_player_surface
            }
        }

    fun getSurface(): Any? {
        var result: Any? = null
        surfaceView?.let {
            it.holder.surface?.let { surface ->
                if (surface.isValid) {
                    // Kept only while the holder's surface is valid.
                    result = surfaceView!!.holder.surface
                }
            }
        }
        // A texture view, when set, takes precedence over the surface view
        textureView?.let { return textureView!!.surfaceTexture }
        // Null when neither view is set, or when only the surface view is set and its surface is
        // missing or invalid.
        return result
    }

    fun getRendererView(): View? {
        surfaceView?.let { return surfaceView }
        return textureView
    }

    fun release() {
        surfaceView = null
        textureView = null
    }
}
