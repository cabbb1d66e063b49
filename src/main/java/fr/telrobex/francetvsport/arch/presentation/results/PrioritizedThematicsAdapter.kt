/*
 * Shows each ThematicResult as a tile with a background image and its subTitle, and routes a tap
 * either to redirectToHub or to onClick with the item's pagesList. The two callbacks enter through
 * the constructor and are handed to the holder on every bind, so a holder keeps only its binding.
 * ListAdapter diffs new lists with ResultDiffCallback, which keys rows by title.
 */
package fr.telrobex.francetvsport.arch.presentation.results

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemPriorityResultBinding
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.domain.entities.results.SubThematicResult
import fr.telrobex.francetvsport.arch.domain.entities.results.ThematicResult
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater
import androidx.recyclerview.widget.DiffUtil

/**
 * The onClick signature takes a nullable SubThematicResult because taps on these tiles pass null
 * for it.
 */
class PrioritizedThematicsAdapter(
    private val onClick: (ThematicResult, SubThematicResult?, List<ResultPage>) -> Unit,
    private val redirectToHub: (ThematicResult) -> Unit
) :
    ListAdapter<ThematicResult, PrioritizedThematicsAdapter.ItemViewHolder>(ResultDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // Each bind sets a new click listener, so a recycled holder never fires for the item it
        // showed before.
        holder.bind(item, onClick, redirectToHub)
    }

    class ItemViewHolder(private val binding: ItemPriorityResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ThematicResult,
            onClick: (ThematicResult, SubThematicResult?, List<ResultPage>) -> Unit,
            redirectToHub: (ThematicResult) -> Unit
        ) {
            GlideHelper.fulfillThumbnail(
                item.image,
                R.drawable.placeholder_1_1,
                R.drawable.placeholder_1_1,
                binding.priorityResultBackground
            )

            // The visible text is subTitle, while title is what the hub check and the diff
            // identity use.
            binding.priorityResultTitle.setText(item.subTitle)

            // The noExpandableSports lookup runs at tap time, not at bind time, so it sees that
            // collection as it is when the user taps.
            binding.root.setOnClickListener {
                // Non-expandable sports go straight to their hub instead of listing pages
                if (ResultsFragment.noExpandableSports.contains(item.title)) {
                    redirectToHub(item)
                } else {
                    // No sub-thematic was chosen here, so null goes in its place along with the
                    // thematic's own pagesList.
                    onClick(item, null, item.pagesList)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                // attachToRoot is false because RecyclerView attaches the view itself; parent is
                // still passed so the layout params from the item XML are resolved.
                val binding = ItemPriorityResultBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }

    /**
     * Two items with the same title count as the same row, so a renamed title is diffed as a
     * removal plus an insertion; areContentsTheSame then uses equals to decide whether a matched
     * row is rebound.
     */
    class ResultDiffCallback : DiffUtil.ItemCallback<ThematicResult>() {
        override fun areItemsTheSame(oldItem: ThematicResult, newItem: ThematicResult): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ThematicResult, newItem: ThematicResult): Boolean =
            oldItem == newItem
    }
}
