/*
 * Holds one navigation action per tab graph, so callers navigate from whichever tab is current.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import androidx.navigation.NavDirections

data class Directions(
    val homeDirection: NavDirections,
    val livesDirection: NavDirections,
    val resultsDirection: NavDirections,
    val eventDirection: NavDirections
)
