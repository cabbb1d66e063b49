/*
 * Hides the soft keyboard for this view's window, and does nothing when no Activity is found or
 * the service is not an InputMethodManager.
 */
package fr.telrobex.login.app.common.extension

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val activity = context.getActivityWorking()
    if (activity?.getSystemService(INPUT_METHOD_SERVICE) is InputMethodManager) {
        (context.getActivityWorking()?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
    }
}
