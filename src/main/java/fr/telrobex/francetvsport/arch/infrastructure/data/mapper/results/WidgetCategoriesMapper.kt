/*
 * Turns widget category DTOs into ThematicResults ordered by descending priority. For each
 * category, map splits the elements into sub-categories and result pages. A prioritized category
 * takes its displayed title from its first page's category list, and its own title becomes the
 * subtitle. Elements of unexpected types, and categories with no elements or with both kinds, are
 * only logged.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.results

import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper.Companion.logcat
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.CategoryDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.ElementDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.PageDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.SubCategoryDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.toPage
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.toSubCategory

class WidgetCategoriesMapper : Mapper<List<CategoryDto>, List<ThematicResult>> {

    override fun map(input: List<CategoryDto>): List<ThematicResult> {
        // The sort is stable, so categories with equal priority keep their input order.
        val orderedCategories = input.sortedByDescending { it.priority }
        val thematicResults = mutableListOf<ThematicResult>()
        for (category in orderedCategories) {
            val (subCategories, pages) = extractSubCategoriesAndResultPagesLists(category)
            val isPrioritized = isPrioritized(category)
            var thematicResult = ThematicResult(
                title = category.title,
                subTitle = if (isPrioritized) extractTitle(category) else category.title,
                isPrioritized = isPrioritized,
                subThematicResultList = subCategories,
                image = category.img,
                pagesList = pages
            )
            // Prioritized categories swap title and subtitle
            if (thematicResult.isPrioritized) {
                val oldTitle = thematicResult.title
                val subTitle = thematicResult.subTitle
                thematicResult = thematicResult.copy(title = subTitle, subTitle = oldTitle)
            }
            thematicResults.add(thematicResult)
        }
        return thematicResults
    }

    private fun extractTitle(categoryDto: CategoryDto): String {
        // Only the first PageDto is read, and sub-categories are ignored. With no page, or an
        // empty or null list, the result falls back to the category title, so the swap leaves both
        // fields unchanged.
        val page = categoryDto.elements.find { it is PageDto } as? PageDto
        val elementsTitles = page?.categories
        return if (elementsTitles.isNullOrEmpty()) {
            categoryDto.title
        } else {
            elementsTitles.first()
        }
    }

    private fun isPrioritized(category: CategoryDto): Boolean {
        // Any non-zero priority counts as prioritized, including a negative one, even though a
        // negative value sorts below zero.
        return category.priority != 0
    }

    private fun extractSubCategoriesAndResultPagesLists(category: CategoryDto): Pair<List<SubThematicResult>, List<ResultPage>> {
        val elements = category.elements
        // Elements may be null; that case is treated the same as an empty list.
        if (elements.isNullOrEmpty()) {
            logcat { "category ${category.title} has neither subCategories nor pages" }
            return Pair(emptyList(), emptyList())
        }
        val subThematicResults = mutableListOf<SubThematicResult>()
        val resultPages = mutableListOf<ResultPage>()
        for (pageOrSubCategory in elements) {
            if (pageOrSubCategory is PageDto) {
                resultPages.add(pageOrSubCategory.toPage())
            } else if (pageOrSubCategory is SubCategoryDto) {
                subThematicResults.add(pageOrSubCategory.toSubCategory())
            } else {
                // Elements of any other type are dropped from both lists.
                logcat { "parsing error unexpected type: ${pageOrSubCategory.type}" }
            }
        }
        // Both lists are still returned when a category has both kinds of element, so its
        // ThematicResult carries both.
        if (subThematicResults.isNotEmpty() && resultPages.isNotEmpty()) {
            logcat { "category ${category.title} has both subCategories and pages !" }
        }
        return Pair(subThematicResults, resultPages)
    }

}
