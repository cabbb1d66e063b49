/*
 * Renders a results widget in a JavaScript-enabled web view and shares touch gestures with an
 * enclosing ViewPager. loadWidget picks the loading path from the widget type, attaching to a
 * window finds the pager, and the touch and overscroll callbacks then toggle whether the pager may
 * take gestures.
 */
package fr.telrobex.francetvsport.arch.presentation.results.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import fr.telrobex.francetvsport.arch.domain.entities.results.Widget
import fr.telrobex.francetvsport.arch.presentation.articledetails.WidgetFactory
import fr.telrobex.francetvsport.arch.presentation.articledetails.getHtml
import java.nio.charset.StandardCharsets

class ResultsWidgetUi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null

    init {
        settings.javaScriptEnabled = true
    }

    fun loadWidget(widget: Widget) {
        // A widget type loads its HTML against its base URL, an iframe type is wrapped by getHtml
        // first, and any other type treats the html field as a URL.
        when (widget.type) {
            "widget" -> loadDataWithBaseURL(widget.baseUrl, widget.html, MIME_TYPE_HTML, StandardCharsets.UTF_8.name(), null)
            "iframe" -> loadDataWithBaseURL(null, getHtml(WidgetFactory.IFRAME, widget.html, context), MIME_TYPE_HTML, StandardCharsets.UTF_8.name(), null)
            else -> loadUrl(widget.html)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager = findViewPager()
    }


    /**
     * MAGIC HACK !!!
     *
     * Ce bloc permet de faire fonctionner les scrolls verticaux et horizontaux à l'intérieur d'une webview.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // On touch down the pager is told not to intercept, so the web view receives the whole
            // gesture, horizontal scrolls included.
            viewPager?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // Once the web content hits a scroll edge, interception is allowed again so a further
        // swipe can move the pager.
        viewPager?.requestDisallowInterceptTouchEvent(false)
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    private fun findViewPager(): ViewPager? {
        var parent = this.parent as? ViewGroup
        // At most five ancestors are checked, starting at the direct parent, so a pager six levels
        // up is not found and the touch handling then does nothing.
        for (i in 0 until FIND_PAGER_MAX_ATTEMPTS) {
            when (parent) {
                null -> return null
                is ViewPager -> return parent
                else -> parent = parent.parent as? ViewGroup
            }
        }
        return null
    }

    private companion object {
        private const val MIME_TYPE_HTML = "text/html"
        private const val FIND_PAGER_MAX_ATTEMPTS = 5
    }
}
