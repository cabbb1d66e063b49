/*
 * Creates its player through an overridable factory while the view is constructed, binds the
 * player to itself, and applies the texture-view and auto-start settings from the XML attributes.
 * The player is released when the view leaves the window.
 */
package fr.telrobex.player

import android.content.Context
import android.util.AttributeSet

import fr.telrobex.player.config.FtvPlayerAttrs

open class FtvPlayerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FtvPlayerFrameLayout(context, attrs, defStyleAttr) {
    init {
        init(context, attrs)
    }

    /**
     * Called from the init block during construction, so an override runs before the subclass's
     * own properties are initialised.
     */
    protected open fun instantiateFtvPlayer(): FtvPlayer {
        return FtvPlayerImpl(context)
    }

    private
    fun init(context: Context, attrs: AttributeSet?) {
        player = instantiateFtvPlayer()
        player?.setPlayerView(this)

        val ftvPlayerAttrs = FtvPlayerAttrs(context, attrs)
        player?.setUseTextureView(ftvPlayerAttrs.useTextureView)
        player?.attributes?.autoStart = ftvPlayerAttrs.autoStart
    }

    override fun onDetachedFromWindow() {
        player?.release()
        super.onDetachedFromWindow()
    }
}
