/*
 * Lists Sport entries as buttons labelled with their names and sends the tapped Sport to onClick.
 * The callback is handed to each holder when it is created, and each bind points the button's
 * listener at the newly bound item. Updates go through submitList, and SportDiffCallback matches
 * entries by name.
 */
package fr.telrobex.francetvsport.arch.presentation.homesport

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.databinding.ItemChildThematicBinding
import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

class ChildThematicAdapter(
    private val onClick: (item: Sport) -> Unit
) : ListAdapter<Sport, ChildThematicAdapter.ChildThematicViewHolder>(SportDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildThematicViewHolder {
        return ChildThematicViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: ChildThematicViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ChildThematicViewHolder(
        private val binding: ItemChildThematicBinding,
        private val onClick: (item: Sport) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Sport) {
            binding.childThematicButton.text = item.name
            // Replacing the listener on each bind keeps a recycled holder from reporting the Sport
            // it showed earlier.
            binding.childThematicButton.setOnClickListener { onClick(item) }
        }

        companion object {
            fun from(parent: ViewGroup, onClick: (item: Sport) -> Unit): ChildThematicViewHolder {
                // The view is inflated without a parent, so the root's layout_ attributes are not
                // turned into layout params here.
                val binding = ItemChildThematicBinding.inflate(parent.getLayoutInflater())
                return ChildThematicViewHolder(binding, onClick)
            }
        }
    }

    private class SportDiffCallback : DiffUtil.ItemCallback<Sport>() {
        override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean = oldItem == newItem
    }
}
