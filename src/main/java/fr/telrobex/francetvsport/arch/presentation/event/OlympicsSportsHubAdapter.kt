/*
 * Shows the hub's sport list, where each row's icon and text color depend on whether the sport is
 * the active filter. ListAdapter diffs submitted lists by name and by equality, and
 * onBindViewHolder passes each item with the click lambda to the holder. A click gives back the
 * Sport as it was when bound.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemOlympicsHubSportBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater
import androidx.recyclerview.widget.DiffUtil

class OlympicsSportsHubAdapter(
    private val onClick: (Sport) -> Unit
) : ListAdapter<Sport, OlympicsSportsHubAdapter.OlympicsSportViewHolder>(DiffSportHubCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OlympicsSportViewHolder {
        return OlympicsSportViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: OlympicsSportViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClick)
    }

    class OlympicsSportViewHolder(
        private val binding: ItemOlympicsHubSportBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): OlympicsSportViewHolder {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding = ItemOlympicsHubSportBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
                return OlympicsSportViewHolder(binding)
            }
        }

        fun bind(item: Sport, onClick: (Sport) -> Unit) {
            // The icon is cleared first, so a recycled row whose new sport has no icon does not
            // keep the previous sport's image.
            binding.iconSport.setImageDrawable(null)
            // A filtered sport gets the "_selected" icon and the fixed red text. Any other sport
            // gets the plain icon and the highlight color.
            if (item.isFilter) {
                item.icon?.let {
                    binding.iconSport.setImageResource("olympics_${it}_selected".getDrawableResourceByName(binding.root.context))
                }
                // The color is set in both branches, so a recycled row never keeps the color of
                // its previous item.
                binding.sportName.setTextColor(itemView.context.getColor(R.color.solid_red_fixed))
            } else {
                item.icon?.let {
                    // e.g. icon "judo" gives "olympics_judo", or "olympics_judo_selected" when
                    // filtered. A null icon leaves the image empty.
                    binding.iconSport.setImageResource("olympics_${it}".getDrawableResourceByName(binding.root.context))
                }
                binding.sportName.setTextColor(itemView.context.getColor(R.color.text_highlight))
            }
            binding.sportName.text = item.name

            // The listener captures the bound item, so re-setting it on each bind keeps clicks
            // tied to the current row.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    class DiffSportHubCallback : DiffUtil.ItemCallback<Sport>() {
        /**
         * Identity is the name alone. A sport whose isFilter flag changes stays the same item, and
         * only its contents differ.
         */
        override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean =
            oldItem.name == newItem.name

        /**
         * A change in isFilter makes the contents unequal, so the row is rebound with its new icon
         * and color.
         */
        override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean =
            oldItem == newItem
    }
}
