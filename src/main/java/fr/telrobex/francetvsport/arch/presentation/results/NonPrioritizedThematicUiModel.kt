/*
 * Wraps a ThematicResult with a mutable open/closed flag that the results adapter flips on card
 * clicks; collapse does nothing when already closed.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult

data class NonPrioritizedThematicUiModel(
    val thematicResult: ThematicResult,
) {
    var isExpanded: Boolean = false

    fun toggle() {
        this.isExpanded = !this.isExpanded
    }

    fun collapse() {
        if (this.isExpanded) {
            this.isExpanded = false
        }
    }
}
