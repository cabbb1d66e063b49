package fr.telrobex.francetvsport.arch.presentation.articledetails

import android.content.Context
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.BaseUrlFactory
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.HtmlFactory

/**
 * Ordinals follow this declaration order, so reordering the entries changes them.
 */
enum class WidgetFactory {
    IDALGO, OPTA, GRACENOTE, IFRAME, YOUTUBE, INSTAGRAM, TWITTER, VIDEO
}

/**
 * Builds the page a WebView loads for [widget]: the script-based providers (and iframe) get the
 * provider head of [HtmlFactory] around [html]; youtube, twitter and instagram get their embed
 * for the url in [html]; video wraps the embed code in [html]. Frames fill the screen width at 16:9.
 */
fun getHtml(widget: WidgetFactory, html: String, context: Context): String {
    val frameHeight = context.resources.configuration.screenWidthDp * 9 / 16
    val style = "<style>body{margin:0}iframe{width:100%;height:${frameHeight}px;border:0}</style>"
    return when (widget) {
        WidgetFactory.IDALGO -> HtmlFactory.from(HtmlFactory.IDALGO.type, HtmlFactory.IDALGO.provider, html)
        WidgetFactory.OPTA -> HtmlFactory.from(HtmlFactory.OPTA.type, HtmlFactory.OPTA.provider, html)
        WidgetFactory.GRACENOTE -> HtmlFactory.from(HtmlFactory.GRACENOTE.type, HtmlFactory.GRACENOTE.provider, html)
        WidgetFactory.IFRAME -> HtmlFactory.from(HtmlFactory.IFRAME.type, HtmlFactory.IFRAME.provider, style + html)
        WidgetFactory.YOUTUBE -> HtmlFactory.from(HtmlFactory.IFRAME.type, "", "$style<iframe src=\"$html\" allowfullscreen></iframe>")
        WidgetFactory.TWITTER -> HtmlFactory.from(
            HtmlFactory.IFRAME.type, "",
            "<blockquote class=\"twitter-tweet\"><a href=\"$html\"></a></blockquote><script async src=\"https://platform.twitter.com/widgets.js\"></script>"
        )
        WidgetFactory.INSTAGRAM -> HtmlFactory.from(
            HtmlFactory.IFRAME.type, "",
            "<blockquote class=\"instagram-media\" data-instgrm-permalink=\"$html\"><a href=\"$html\"></a></blockquote><script async src=\"https://www.instagram.com/embed.js\"></script>"
        )
        WidgetFactory.VIDEO -> HtmlFactory.from(HtmlFactory.IFRAME.type, "", style + html)
    }
}

/**
 * Base URL the provider's relative scripts resolve against; null for the embeds that need none.
 */
fun getBaseURL(widget: WidgetFactory): String? = when (widget) {
    WidgetFactory.IDALGO -> BaseUrlFactory.IDALGO.baseUrl
    WidgetFactory.OPTA -> BaseUrlFactory.OPTA.baseUrl
    WidgetFactory.GRACENOTE -> BaseUrlFactory.GRACENOTE.baseUrl
    else -> null
}
