/*
 * Shows Olympic sports as a RecyclerView list, with a name and a white icon in each row.
 * ListAdapter diffs each submitted list with DiffSportCallback, and each bound row sends its own
 * Sport to the onClick lambda passed in.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.databinding.ItemOlympicsSportBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater
import androidx.recyclerview.widget.DiffUtil

class OlympicsSportAdapter(
    private val onClick: (Sport) -> Unit
) : ListAdapter<Sport, OlympicsSportAdapter.OlympicsSportViewHolder>(DiffSportCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OlympicsSportViewHolder {
        return OlympicsSportViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: OlympicsSportViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClick)
    }

    class OlympicsSportViewHolder(
        private val binding: ItemOlympicsSportBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself.
             */
            fun from(parent: ViewGroup): OlympicsSportViewHolder {
                val binding = ItemOlympicsSportBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
                return OlympicsSportViewHolder(binding)
            }
        }

        fun bind(item: Sport, onClick: (Sport) -> Unit) {
            binding.sportName.text = item.name
            // A sport with no icon clears the image view.
            item.icon?.let {
                // For example, the icon "judo" gives the drawable name "olympics_judo_white".
                binding.iconSport.setImageResource("olympics_${it}_white".getDrawableResourceByName(binding.root.context))
            } ?: binding.iconSport.setImageDrawable(null)
            binding.root.contentDescription = item.name
            // The listener is replaced on each bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class DiffSportCallback : DiffUtil.ItemCallback<Sport>() {
        /**
         * Rows are matched by name, so two sports with the same name count as the same item.
         */
        override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean =
            oldItem.name == newItem.name

        /**
         * Equal items are not rebound. Any difference found by equals triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean =
            oldItem == newItem
    }
}
