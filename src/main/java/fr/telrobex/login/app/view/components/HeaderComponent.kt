/*
 * Compound header view that inflates a title and subtitle layout into itself and fills both text
 * views from the HeaderComponent XML attributes.
 */
package fr.telrobex.login.app.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import fr.telrobex.login.app.R

class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this makes the inflated views children of this layout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.ftv_login_component_header, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.HeaderComponent, 0, 0)
        try {
            findViewById<TextView>(R.id.ftv_login_title).text = typedArray.getString(R.styleable.HeaderComponent_title)
            findViewById<TextView>(R.id.ftv_login_subtitle).text = typedArray.getString(R.styleable.HeaderComponent_subTitle)
        } finally {
            // Recycled in finally so the attributes are released even if a lookup throws; an unset
            // attribute yields null, which shows empty text.
            typedArray.recycle()
        }
    }
}
