/*
 * Holds one player's display and playback settings, each starting at a default. The constructor
 * reads only autoStart and useTextureView from the FtvPlayerFrameLayout XML attributes. All other
 * fields keep their defaults until a caller sets them. Ratio maps an integer code to a
 * width-over-height aspect factor.
 */
package fr.telrobex.player.config

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import fr.telrobex.player.R

class FtvPlayerAttrs {

    /**
     * value is the integer code that parseValue matches; ratio is width divided by height, so
     * RATIO_4_3 gives about 1.333.
     */
    enum class Ratio(var value: Int, var ratio: Float) {
        RATIO_NONE(0, Constants.RATIO_SQUARE_VALUE),
        RATIO_16_9(1, Constants.RATIO_16_9_VALUE),
        RATIO_4_3(2, Constants.RATIO_4_3_VALUE);

        private object Constants {
            const val RATIO_SQUARE_VALUE = 1f
            const val RATIO_16_9_VALUE = 16 / 9f
            const val RATIO_4_3_VALUE = 4 / 3f
        }

        companion object {
            /**
             * Returns the entry whose code equals value; an unknown code such as 5 falls back to
             * RATIO_16_9, not RATIO_NONE.
             */
            fun parseValue(value: Int): Ratio {
                return values().find { it.value == value } ?: RATIO_16_9
            }
        }
    }

    var eStatLevel5: String? = null

    var overrideEstatSerialVod: String? = null

    var overrideEstatSerialLive: String? = null

    var playerBackground: Drawable? = null

    var autoPlayOnResume: Boolean = AUTO_PLAY_ON_RESUME_DEFAULT_VALUE

    var mute: Boolean = MUTE_DEFAULT_VALUE
    var p2pActivated: Boolean = true
    var accessibilityEnabled: Boolean = true
    var thumbnailsEnabled: Boolean = true
    var autoStart: Boolean = AUTOSTART_DEFAULT_VALUE
    var useTextureView: Boolean = USE_TEXTURE_VIEW_DEFAULT_VALUE

    /**
     * With a null attrs every field keeps its default; otherwise each of the two attributes read
     * falls back to its default when absent.
     */
    constructor(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.FtvPlayerFrameLayout).apply {
                try {
                    autoStart = getBoolean(R.styleable.FtvPlayerFrameLayout_autoStart, AUTOSTART_DEFAULT_VALUE)
                    useTextureView = getBoolean(R.styleable.FtvPlayerFrameLayout_useTextureView, USE_TEXTURE_VIEW_DEFAULT_VALUE)
                } finally {
                    // Recycling in finally releases the TypedArray even if a read throws, and it
                    // must not be used after this.
                    recycle()
                }
            }
        }
    }

    companion object {
        private const val MUTE_DEFAULT_VALUE = false
        private const val AUTO_PLAY_ON_RESUME_DEFAULT_VALUE = false
        private const val LUMEN_DEFAULT_VALUE = true
        private const val AUTOSTART_DEFAULT_VALUE = false
        private const val USE_TEXTURE_VIEW_DEFAULT_VALUE = false
    }
}
