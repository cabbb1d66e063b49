package fr.telrobex.player.ui.views

/**
 * The sections a viewer can skip, or jump past to the next video.
 */
enum class SkipSectionType {
    INTRO, RECAP, COMING_NEXT
}
