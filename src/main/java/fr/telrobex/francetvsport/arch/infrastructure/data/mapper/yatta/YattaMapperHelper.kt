/*
 * Helpers shared by Yatta mappers: setThematic picks a display label by priority, and getLiveSIId
 * picks which SI id identifies the content.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta

private const val INTEGRAL = "integrale"

internal fun setThematic(input: ContentYatta): String {
    return when {
        // Integral contents with a program show its label; otherwise event, then first
        // sub-category, then title, else an empty string.
        input.contentType == INTEGRAL && input.program != null -> input.program.label
        input.event != null -> input.event.label
        !input.subCategories.isNullOrEmpty() -> "${input.subCategories[0].label}"
        else -> input.title ?: ""
    }
}

internal fun getLiveSIId(input: ContentYatta) =
    if (input.channel != null && input.isLive == true) {
        input.channel.siId
    } else {
        input.siId
    }
