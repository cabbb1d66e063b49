/*
 * Closed set of navigation outcomes for a sport item. A plain sport model leads to the home sport
 * screen, and an event model leads to either the tap event screen or the big event screen.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import fr.telrobex.francetvsport.arch.presentation.home.models.SportUiModelType

sealed class SportNavigationDirection {
    data class ShouldOpenInHomeSportFragment(val sport: SportUiModelType.SportUiModel) : SportNavigationDirection()
    data class ShouldOpenInTapEventFragment(val sport: SportUiModelType.SportEventUiModel) : SportNavigationDirection()
    data class ShouldOpenInBigEventFragment(val sport: SportUiModelType.SportEventUiModel) : SportNavigationDirection()
}
