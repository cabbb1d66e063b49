/*
 * A text view that carries per-section display state for a SkipSection. Assigning a section resets
 * the three impression flags, so each new section starts unshown; type is kept.
 */
package fr.telrobex.player.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import fr.telrobex.player.webservice.model.gateway.SkipSection

class SkipSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var skipSection: SkipSection? = null
        set(value) {
            // The reset also happens when the same section or null is assigned again.
            field = value
            // reset for any new skip section
            firstImpressionCompleted = false
            firstImpressionInProgress = false
            alreadyShown = false
        }

    var firstImpressionInProgress = false

    var firstImpressionCompleted = false

    var alreadyShown = false

    var type: SkipSectionType? = null
}
