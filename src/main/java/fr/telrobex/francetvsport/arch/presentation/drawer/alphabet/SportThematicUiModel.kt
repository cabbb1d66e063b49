/*
 * Models rows of the alphabetical sport list. A Header carries only a title, while a Body also
 * carries the picQuery and yattaQuery strings used to rebuild a Sport.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer.alphabet

sealed class SportThematicUiModel(open val title: String) {

    data class Header(override val title: String) : SportThematicUiModel(title)

    data class Body(
        override val title: String,
        val picQuery: String,
        val yattaQuery: String
    ) : SportThematicUiModel(title)
}
