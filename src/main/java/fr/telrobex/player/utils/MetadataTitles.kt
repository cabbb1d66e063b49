/*
 * Holds a title and subtitle; non-empty when either has any characters.
 */
package fr.telrobex.player.utils

import fr.telrobex.player.util.InternalApi

@InternalApi
class MetadataTitles(
    val title: String?,
    val subtitle: String?
) {
    fun isNotEmpty(): Boolean {
        return !(title.isNullOrEmpty() && subtitle.isNullOrEmpty())
    }
}
