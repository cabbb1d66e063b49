/*
 * Defines the rows of the favorite sports list: a Header opens a section, a Body is a checkable
 * sport, and a Text row has only an optional title.
 */
package fr.telrobex.francetvsport.arch.presentation.editfavorite

sealed class FavoriteThematicUiModel(open val title: String) {

    data class Header(override val title: String) : FavoriteThematicUiModel(title)
    /**
     * isFavoriteThematic is mutable so the adapter can change the checked state in place; as a
     * data class property it also counts in equals.
     */
    data class Body(
        override val title: String,
        val picQuery: String,
        val yattaQuery: String,
        var isFavoriteThematic: Boolean
    ) : FavoriteThematicUiModel(title)
    data class Text(override val title: String = "") : FavoriteThematicUiModel(title)
}
