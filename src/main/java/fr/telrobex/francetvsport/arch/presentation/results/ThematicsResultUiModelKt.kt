/*
 * Splits thematic results by priority into the display model, optionally taking caller-supplied
 * non-prioritized UI models.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult

fun List<ThematicResult>.toThematicsResultUiModel(
    newNonPrioritizedThematicsList: List<NonPrioritizedThematicUiModel>? = null,
): ThematicsResultUiModel {
    // Both halves keep the input order.
    val (prioritizedThematicsList, nonPrioritizedThematicsList) = this
        .partition { it.isPrioritized }

    return ThematicsResultUiModel(
        prioritizedThematicsList = prioritizedThematicsList,
        shouldShowPrioritizedThematicsList = prioritizedThematicsList.isNotEmpty(),
        nonPrioritizedThematicsList = newNonPrioritizedThematicsList
            ?: nonPrioritizedThematicsList.toThematicUiList(),
    )
}

private fun List<ThematicResult>.toThematicUiList(): List<NonPrioritizedThematicUiModel> =
    map { NonPrioritizedThematicUiModel(it) }
