/*
 * Yes/no question built from an inflated radio group and an error label, stacked vertically.
 * isSuccess passes when the view is not visible or a button is checked. isValidAfterVerification
 * requires a checked button and otherwise reveals the label, and any later change of selection
 * hides it again.
 */
package fr.telrobex.login.app.design.molecule.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.util.Supplier
import fr.telrobex.login.app.R

class YesNoRadioGroupInput : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.ftv_login_component_radio_group_yes_no, this, true)
        orientation = VERTICAL
    }

    /**
     * Replaces any listener already on the group; the label is hidden before action runs on each
     * change.
     */
    fun setOnCheckedChangeListener(action: () -> Unit) {
        findViewById<RadioGroup>(R.id.ftv_yes_no_radio_group).setOnCheckedChangeListener { _, _ ->
            findViewById<TextView>(R.id.ftv_yes_no_error_text_view).visibility = View.GONE
            action()
        }
    }

    val isSuccess: Supplier<Boolean> = Supplier {
        val isVisible = visibility == View.VISIBLE
        !isVisible || findViewById<RadioGroup>(R.id.ftv_yes_no_radio_group).checkedRadioButtonId != View.NO_ID
    }

    /**
     * Never hides the label itself and, unlike isSuccess, ignores visibility.
     */
    val isValidAfterVerification: Boolean get() {
        val isSelected = findViewById<RadioGroup>(R.id.ftv_yes_no_radio_group).checkedRadioButtonId != View.NO_ID
        if (!isSelected) {
            findViewById<TextView>(R.id.ftv_yes_no_error_text_view).visibility = View.VISIBLE
        }
        return isSelected
    }
}
