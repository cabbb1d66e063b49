package fr.telrobex.login.app.design.molecule.input

import android.text.TextUtils
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayoutAccessibilityDelegate(private val layout: TextInputLayout, private val preContentDescription: String?): TextInputLayout.AccessibilityDelegate(layout) {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        // Clearing the class name keeps the node from being announced with its widget type.
        info.className = null
        val text = layout.editText?.text
        val hasHint = !layout.hint.isNullOrEmpty()
        val hasError = !TextUtils.isEmpty(layout.error)

        // Only an empty string falls back to the hint; any other value is read as given, and null
        // adds nothing.
        var description = if(preContentDescription == "") "${layout.hint}\n" else preContentDescription?.let { "${it}\n" } ?: ""

        if (hasError) {
            description += "${layout.error}\n"
        }

        // The typed text is only announced when it is not masked as a password
        if (layout.editText?.transformationMethod == null && layout.endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            // A null transformation method means the password toggle has revealed the text.
            description += "${text}\n"
        } else if (layout.endIconMode != TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            description += "${text}\n"
        }
        info.contentDescription = description
    }
}
