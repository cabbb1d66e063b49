/*
 * Display state for thematic results: raw prioritized results with a show flag, and the rest as UI
 * models.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult

data class ThematicsResultUiModel(
    val prioritizedThematicsList: List<ThematicResult>,
    val shouldShowPrioritizedThematicsList: Boolean,
    val nonPrioritizedThematicsList: List<NonPrioritizedThematicUiModel>,
)
