/*
 * Converts widget-feed DTOs into domain results: a sub-category becomes a SubThematicResult whose
 * pages each come from toPage. Before toWidget converts a page's widgets, the page's whole widget
 * list is merged into a single WidgetDto.
 */
@file:JvmName("ElementDtoKt")

package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets

import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult

fun SubCategoryDto.toSubCategory():
        SubThematicResult {
    return SubThematicResult(
        title = title,
        priority = priority,
        image = img,
        resultPages = elements.map { it.toPage() }
    )
}

fun PageDto.toPage(): ResultPage {
    // An empty widget list still yields a WidgetDto with an empty type, body and provider.
    val widget = extractOneWidgetDto(widgets)
    return ResultPage(
        title = title,
        tags = categories,
        widget = widget.toWidget()
    )
}

// Merges all widgets into one: bodies are concatenated, type and provider come from the last widget
fun extractOneWidgetDto(widgets: List<WidgetDto>): WidgetDto {
    return WidgetDto(
        type = widgets.lastOrNull()?.type ?: "",
        bodyWidget = widgets.joinToString(separator = "") { it.bodyWidget },
        provider = widgets.lastOrNull()?.provider ?: ""
    )
}
