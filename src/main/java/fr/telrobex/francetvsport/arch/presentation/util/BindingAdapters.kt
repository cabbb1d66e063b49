/*
 * Provides data-binding adapters for visibility and HTML text, plus a WebView helper. The helper
 * loads a provider's widget page and opens any link the user follows in an external app.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import fr.telrobex.francetvsport.arch.domain.entities.ProviderWidgetType
import fr.telrobex.francetvsport.arch.presentation.articledetails.WidgetFactory
import fr.telrobex.francetvsport.arch.presentation.articledetails.getBaseURL
import fr.telrobex.francetvsport.arch.presentation.articledetails.getHtml

/**
 * A null value leaves visibility untouched, and false uses GONE, so the view takes up no space.
 */
@BindingAdapter("app:isVisible")
fun View.showIt(shouldBeVisible: Boolean?) {
    shouldBeVisible?.let {
        if (it) this.visibility = View.VISIBLE
        else this.visibility = View.GONE
    }
}

/**
 * Null html keeps the current text; otherwise the HTML is parsed in legacy mode, and the movement
 * method makes its links clickable.
 */
@BindingAdapter("app:textHtml")
fun TextView.textHtml(html: String?) {
    html?.run {
        movementMethod = LinkMovementMethod.getInstance()
        text = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * Any provider other than the three handled here loads with a null base URL and null HTML.
 */
fun WebView.widget(s: String, provider: ProviderWidgetType) {
    val baseURL: String?
    val html: String?
    when (provider) {
        ProviderWidgetType.IDALGO -> {
            baseURL = getBaseURL(WidgetFactory.IDALGO)
            html = getHtml(WidgetFactory.IDALGO, s, context)
        }
        ProviderWidgetType.OPTA -> {
            baseURL = getBaseURL(WidgetFactory.OPTA)
            html = getHtml(WidgetFactory.OPTA, s, context)
        }
        ProviderWidgetType.GRACENOTE -> {
            baseURL = getBaseURL(WidgetFactory.GRACENOTE)
            html = getHtml(WidgetFactory.GRACENOTE, s, context)
        }
        else -> {
            baseURL = null
            html = null
        }
    }
    settings.javaScriptEnabled = true
    loadDataWithBaseURL(baseURL, html, "text/html", "UTF-8", null)
    webViewClient = object : WebViewClient() {
        // Returns true for every link so the WebView never navigates away from the widget, and the
        // URL is handed to ACTION_VIEW instead.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            try {
                view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; stay on the widget.
            }
            return true
        }
    }
}
