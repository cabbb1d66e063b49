package fr.telrobex.player.ui.utils

import android.content.Context
import com.google.android.exoplayer2.ui.SubtitleView

/**
 * Subtitles follow the caption style and size the person chose in the system settings.
 */
object CaptionUtils {
    fun configureSubtitleView(context: Context, subtitleView: SubtitleView) {
        subtitleView.setUserDefaultStyle()
        subtitleView.setUserDefaultTextSize()
    }
}
