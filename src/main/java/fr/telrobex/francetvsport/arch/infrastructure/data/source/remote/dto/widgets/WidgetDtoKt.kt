/*
 * Maps a WidgetDto to the domain Widget and patches Opta markup. toWidget takes the Widget's first
 * value from BaseUrlFactory using the provider. Only the exact type "widget" has its body rebuilt
 * by HtmlFactory.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

import fr.telrobex.francetvsport.arch.domain.entities.results.Widget

fun WidgetDto.toWidget(): Widget {
    val str: String
    val base = BaseUrlFactory.from(provider)
    if (type.equals("widget")) {
        str = HtmlFactory.from(type, provider, bodyWidget)
    } else {
        str = bodyWidget
    }
    return Widget(
        base,
        str,
        type
    )
}

/**
 * Patch for opta: the opta-widget shall have
 * <opta-widget navigation="tabs_more" ...
 */
internal fun String.fixHtmlForOpta(factory: HtmlFactory): String {
    if (factory != HtmlFactory.OPTA) {
        return this
    }
    // An existing tabs_scroll value is swapped to tabs_more; otherwise the attribute is inserted
    // after every "<opta-widget " occurrence.
    return if (this.contains("navigation=\"tabs_scroll\"")) {
        this.replace("navigation=\"tabs_scroll\"", "navigation=\"tabs_more\"")
    } else {
        this.replace("<opta-widget ", "<opta-widget navigation=\"tabs_more\" ")
    }
}
