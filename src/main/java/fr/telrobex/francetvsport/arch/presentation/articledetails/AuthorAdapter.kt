/*
 * Shows a list of Author rows in a RecyclerView, each row displaying the author's label. Data
 * enters through ListAdapter.submitList, and DiffCallbackAuthor diffs the old and new lists so
 * that only the affected rows are redrawn.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.databinding.ItemArticleAuthorAdapterBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.Author
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.layoutInflater

class AuthorAdapter : ListAdapter<Author, AuthorAdapter.AuthorViewHolder>(DiffCallbackAuthor()) {

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorViewHolder =
        AuthorViewHolder.from(parent = parent)

    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class AuthorViewHolder(val binding: ItemArticleAuthorAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Author) {
            binding.authorName.text = item.label
        }

        companion object {
            fun from(parent: ViewGroup): AuthorViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself;
                // attaching here would add it twice.
                val binding = ItemArticleAuthorAdapterBinding.inflate(
                    parent.layoutInflater, parent, false
                )
                return AuthorViewHolder(binding)

            }
        }
    }

    class DiffCallbackAuthor : DiffUtil.ItemCallback<Author>() {
        /**
         * Identity is the id alone, so an author whose label changes but whose id stays the same
         * is treated as the same row and rebound in place.
         */
        override fun areItemsTheSame(oldItem: Author, newItem: Author): Boolean = oldItem.id == newItem.id

        /**
         * Uses equals, so for a data class any field difference triggers a rebind; for example,
         * the same id with a new label means the row is kept and its text updated.
         */
        override fun areContentsTheSame(oldItem: Author, newItem: Author): Boolean = oldItem == newItem
    }
}
