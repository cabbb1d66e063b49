/*
 * Video sources; isExternal is true for all except FTV.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

enum class VideoType(val isExternal: Boolean) {
    FTV(false),
    DAILY_MOTION(true),
    YOUTUBE(true),
    OTHER(true)
}
