/*
 * Parcelable UI form of a sport category and subcategory. It converts to the domain SportCategory,
 * and both fields default to blank.
 */
package fr.telrobex.francetvsport.arch.presentation.base

import android.os.Parcelable
import fr.telrobex.francetvsport.arch.domain.entities.sport.SportCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportCategoryUiModel(
    val category: String = "",
    val subCategory: String = ""
) : Parcelable {

    fun toSportCategory() = SportCategory(category, subCategory)

    companion object {
        // Shared instance, equal to any model built without arguments.
        val EMPTY = SportCategoryUiModel()
    }
}
