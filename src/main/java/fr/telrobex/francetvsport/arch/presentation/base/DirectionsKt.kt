/*
 * Extensions on BaseMainActivity read the graph id of the current nav controller. navigate uses
 * that id to pick the matching action from a Directions, and getCurrentTab maps it to a
 * NavigationTab.
 */
@file:JvmName("DirectionsKt")

package fr.telrobex.francetvsport.arch.presentation.base

import fr.telrobex.francetvsport.arch.R

/**
 * A missing controller gives a null graph id, which reaches the else branch and throws.
 */
fun BaseMainActivity.navigate(d: Directions) {
    when (currentGraphId()) {
        R.id.home -> currentNavController.value?.navigate(d.homeDirection)
        R.id.lives -> currentNavController.value?.navigate(d.livesDirection)
        R.id.results -> currentNavController.value?.navigate(d.resultsDirection)
        R.id.event -> currentNavController.value?.navigate(d.eventDirection)
        else -> throw IllegalStateException(ILLEGAL_STATE_EXCEPTION_MESSAGE)
    }
}

fun BaseMainActivity.getCurrentTab(): NavigationTab = when (currentGraphId()) {
    R.id.home -> NavigationTab.HOME
    R.id.lives -> NavigationTab.LIVE
    R.id.results -> NavigationTab.RESULT
    R.id.event -> NavigationTab.EVENT
    else -> throw IllegalStateException(ILLEGAL_STATE_EXCEPTION_MESSAGE)
}

/**
 * Null when there is no controller value or it has no graph.
 */
private fun BaseMainActivity.currentGraphId() = currentNavController.value?.graph?.id

const val ILLEGAL_STATE_EXCEPTION_MESSAGE = "unknown graph for this destination fragment"
