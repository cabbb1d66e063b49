/*
 * Groups a theme's sub-themes and its own pages; hasSubCategories and hasPages only report whether
 * each list is non-empty, so both can be true.
 */
package fr.telrobex.francetvsport.arch.domain.entities.results

data class ThematicResult(
    val title: String,
    val subTitle: String,
    val isPrioritized: Boolean,
    val subThematicResultList: List<SubThematicResult>,
    val image: String,
    val pagesList: List<ResultPage>
) {
    fun hasSubCategories(): Boolean =
        subThematicResultList.isNotEmpty()

    fun hasPages(): Boolean =
        pagesList.isNotEmpty()
}
