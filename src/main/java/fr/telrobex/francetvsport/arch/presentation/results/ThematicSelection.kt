/*
 * Parcelable holder of a thematic's titles, its result pages and the selected page.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.os.Parcelable
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import kotlinx.parcelize.Parcelize

/**
 * Selection defaults to the first page, or null when the list is empty.
 */
@Parcelize
data class ThematicSelection(val thematicTitle: String, val subThematicTitle: String, val resultPageList: List<ResultPage>, val currentSelectedPage: ResultPage? = resultPageList.firstOrNull()) : Parcelable
