/*
 * Plain sub-theme record with a priority and pages; it is not parcelable.
 */
package fr.telrobex.francetvsport.arch.domain.entities.results

data class SubThematicResult(
    val title: String,
    val priority: Int,
    val resultPages: List<ResultPage>,
    val image: String = ""
)
