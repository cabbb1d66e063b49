/*
 * Holds one page row inside an expanded thematic card. bind shows the page title, and a tap on the
 * row calls onClick with the owning thematic, no sub-thematic and a one-element list holding only
 * this page.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.databinding.ItemResultChildListBinding
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class PageResultViewHolder(private val binding: ItemResultChildListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: ResultPage,
        selectedThematicResult: ThematicResult,
        onClick: (ThematicResult, SubThematicResult?, List<ResultPage>) -> Unit,
    ) = with(binding) {
        expandedListItem.text = item.title

        root.setOnClickListener {
            onClick(
                selectedThematicResult,
                null,
                listOf(item),
            )
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot set to false because RecyclerView attaches the row view
         * itself.
         */
        fun from(parent: ViewGroup): PageResultViewHolder {
            val inflater = parent.getLayoutInflater()
            val binding = ItemResultChildListBinding.inflate(inflater, parent, false)

            return PageResultViewHolder(binding)
        }
    }
}
