/*
 * Shows a fixed block of password guidance by inflating one layout into itself; it holds no state
 * and has no behavior.
 */
package fr.telrobex.login.app.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import fr.telrobex.login.app.R

class PasswordIndicationsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Because the root is this view and attachToRoot is true, the inflated views become direct
        // children of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.ftv_login_component_password_indications, this, true)
    }
}
