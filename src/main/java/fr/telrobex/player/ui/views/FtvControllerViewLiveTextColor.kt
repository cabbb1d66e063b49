/*
 * A callable that returns the live label color, resolved from resources through the stored context
 * at each invocation.
 */
package fr.telrobex.player.ui.views

import android.content.Context

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import fr.telrobex.player.ui.R

internal class FtvControllerViewLiveTextColor(
    private val context: Context,
) : Function0<Int> {

    @ColorInt
    override fun invoke(): Int {
        return ContextCompat.getColor(context, R.color.ftv_player_live_label)
    }
}
