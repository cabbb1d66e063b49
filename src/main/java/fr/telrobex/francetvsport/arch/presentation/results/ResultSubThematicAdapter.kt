/*
 * Lists the SubThematicResult entries of one ThematicResult as text rows and reports a tap through
 * onClick with the parent thematic, the tapped sub-thematic and its resultPages. The parent is
 * fixed at construction and passed to every holder on bind. Diffing keys rows by title and rebinds
 * only when equals reports a change.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.databinding.ItemResultChildListBinding
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class ResultSubThematicAdapter(
    private val parentThematicResult: ThematicResult,
    private val onClick: (ThematicResult, SubThematicResult, List<ResultPage>) -> Unit,
) : ListAdapter<SubThematicResult, ResultSubThematicAdapter.ResultSubViewHolder>(
    DiffCallbackSubThematic
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultSubViewHolder {
        return ResultSubViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ResultSubViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, parentThematicResult, onClick)
    }

    class ResultSubViewHolder(private val binding: ItemResultChildListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SubThematicResult,
            parentThematicResult: ThematicResult,
            onClick: (ThematicResult, SubThematicResult, List<ResultPage>) -> Unit
        ) {
            binding.expandedListItem.setText(item.title)
            binding.root.setOnClickListener {
                // The pages sent are the sub-thematic's own resultPages, not the parent's page
                // list.
                onClick(parentThematicResult, item, item.resultPages)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ResultSubViewHolder {
                // attachToRoot is false since RecyclerView adds the row itself.
                val binding = ItemResultChildListBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
                return ResultSubViewHolder(binding)
            }

        }
    }

    /**
     * Declared as an object, so one stateless callback instance is shared by every adapter built
     * from this class.
     */
    object DiffCallbackSubThematic : DiffUtil.ItemCallback<SubThematicResult>() {

        override fun areItemsTheSame(
            oldItem: SubThematicResult,
            newItem: SubThematicResult
        ): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: SubThematicResult,
            newItem: SubThematicResult
        ): Boolean {
            return oldItem == newItem
        }
    }
}
