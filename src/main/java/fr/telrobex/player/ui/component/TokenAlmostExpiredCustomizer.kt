/*
 * Supplies the texts of the token-expiry interruption from string resources and from the current
 * video's title. The main and button texts are fixed, while the secondary text and the button
 * depend on the video passed to setVideo, so that call must come before the interruption is shown.
 */
package fr.telrobex.player.ui.component

import android.content.Context
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.ui.R

/**
 * Texts of the interruption shown when the video's access token is about to expire: reloading the video gets a
 * new one.
 */
class TokenAlmostExpiredCustomizer(val context: Context, override val id: Int) : InterruptionComponent.Customizer {

    /**
     * Null until setVideo runs, and setVideo(null) clears it again.
     */
    private var video: FtvVideo? = null

    fun setVideo(video: FtvVideo?) {
        this.video = video
    }

    override fun getMainText(): String = context.getString(R.string.ftv_player_token_expired)
    override fun getMainOnlyText(): String = getMainText()
    /**
     * Empty when there is no video or the video has no title.
     */
    override fun getSecondaryText(): String = video?.infoOeuvre?.title.orEmpty()
    override fun getMainDesc(): String = getMainText()
    override fun getSecondaryDesc(): String = getSecondaryText()
    override fun getMainOnlyDesc(): String = getMainText()
    override fun getButtonText(): String = context.getString(R.string.ftv_player_token_reload)
    override fun getButtonTextDesc(): String = getButtonText()
    /**
     * Without a video there is nothing to reload, so the button stays hidden.
     */
    override fun shouldShowButton(): Boolean = video != null
    override fun shouldRefreshOnConfigChanged(): Boolean = false
}
