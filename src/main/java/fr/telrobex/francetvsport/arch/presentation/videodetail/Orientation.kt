/*
 * Lists the four screen orientations, covering both directions of portrait and landscape.
 */
package fr.telrobex.francetvsport.arch.presentation.videodetail

enum class Orientation {
    PORTRAIT, LANDSCAPE, PORTRAIT_REVERSE, LANDSCAPE_REVERSE
}
