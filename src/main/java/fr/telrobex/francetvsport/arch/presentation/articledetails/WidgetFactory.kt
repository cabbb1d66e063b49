package fr.telrobex.francetvsport.arch.presentation.articledetails

/**
 * Ordinals follow this declaration order, so reordering the entries changes them.
 */
enum class WidgetFactory {
    IDALGO, OPTA, GRACENOTE, IFRAME, YOUTUBE, INSTAGRAM, TWITTER, VIDEO
}
