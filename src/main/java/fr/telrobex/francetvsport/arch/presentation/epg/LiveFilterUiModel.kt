/*
 * Holds one live filter's name, its filtering flag and its mutable selection state.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

data class LiveFilterUiModel(
    val name: String,
    val shouldFilterLives: Boolean,
    var isSelected: Boolean
)
