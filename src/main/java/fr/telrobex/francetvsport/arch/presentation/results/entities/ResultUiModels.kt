/*
 * Converts domain thematic results into parcelable UI models, copying fields one to one. Each
 * nested sub-thematic result goes through mapSubThematicResultToUiModel, keeping list order.
 * Result page lists are handed over as the same list objects, not copied.
 */
package fr.telrobex.francetvsport.arch.presentation.results.entities

import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult

/**
 * An empty sub-thematic list gives an empty UI list, so no null check is needed.
 */
fun mapThematicResultToUiModel(thematicResult: ThematicResult) = ThematicResultUi(
    title = thematicResult.title,
    isPrioritized = thematicResult.isPrioritized,
    subThematicResultList = thematicResult.subThematicResultList.map { mapSubThematicResultToUiModel(it) },
    image = thematicResult.image,
    pagesList = thematicResult.pagesList
)

fun mapSubThematicResultToUiModel(subThematicResult: SubThematicResult) = SubThematicResultUi(
    title = subThematicResult.title,
    priority = subThematicResult.priority,
    resultPages = subThematicResult.resultPages,
    image = subThematicResult.image
)
