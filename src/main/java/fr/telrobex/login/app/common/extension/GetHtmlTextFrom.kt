/*
 * Parses an HTML string into styled text, using legacy mode on API 24 and later and the deprecated
 * call before that.
 */
package fr.telrobex.login.app.common.extension

import android.os.Build
import android.text.Html
import android.view.View

@Suppress("DEPRECATION")
fun View.getHtmlTextFrom(
    message: String
): CharSequence {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(message)
    }
}
