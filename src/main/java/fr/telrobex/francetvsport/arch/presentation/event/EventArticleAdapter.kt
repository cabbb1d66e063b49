/*
 * Shows an event's articles in a RecyclerView: each row gets a square thumbnail, title, publish
 * date, first tag label, a play marker for videos and a bookmark toggle. ListAdapter diffs each
 * submitted list through DiffCallback, creates one holder per row and binds it by position. Row
 * clicks and bookmark changes go back through the two constructor callbacks, together with the
 * row's adapter position.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemArticleBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.presentation.home.util.ArticleModificationDateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import androidx.recyclerview.widget.DiffUtil

/**
 * Passed as squareWidth when loading every row's thumbnail.
 */
private const val SQUARE_WIDTH = 84

class EventArticleAdapter(
    private val onClick: (articleId: Int, article: Article, position: Int) -> Unit,
    private val onArticleBookmarked: (article: Article, addToBookmarks: Boolean, position: Int) -> Unit
) : ListAdapter<Article, EventArticleAdapter.StandardArticleViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StandardArticleViewHolder {
        return StandardArticleViewHolder(parent)
    }

    /**
     * Only the bookmark callback is handed to bind; onClick is reached from the inner holder
     * through the adapter itself.
     */
    override fun onBindViewHolder(
        holder: StandardArticleViewHolder,
        position: Int
    ) = holder.bind(position, onArticleBookmarked)

    inner class StandardArticleViewHolder private constructor(
        val binding: ItemArticleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Inflates with attachToRoot false, because RecyclerView adds the row view to its parent
        // itself.
        constructor(parent: ViewGroup) : this(
            ItemArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(
            position: Int,
            onArticleBookmarked: (article: Article, addToBookmarks: Boolean, position: Int) -> Unit
        ) {
            val article = getItem(position)

            GlideHelper.fulfillSquare(
                imageUrl = article.callMedia.squareUrl,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                placeHolder = R.drawable.placeholder_1_1,
                imageView = binding.sportLogo,
                squareWidth = SQUARE_WIDTH
            )
            binding.articleTitle.text = article.title
            binding.publishDateTextView.text = ArticleModificationDateFormatter.getPublishDate(
                article.lastPublicationDate,
                ArticleModificationDateFormatter.DateNowProviderImpl
            )

            // Only the first tag is shown, and the fixed label "Sport" is used when the article
            // has no tags.
            if (article.tags.isNotEmpty()) {
                binding.articleTag.text = article.tags.first().label
            } else {
                binding.articleTag.text = "Sport"
            }

            binding.pictoPlayArticle.visibility = if (article.hasVideo) View.VISIBLE else View.GONE
            // The position passed on is the row's current adapter position, read when the click
            // happens.
            binding.root.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick(article.id, article, currentPosition)
                }
            }

            // Bound views are recycled, so the toggle state is reset from the article on every
            // bind, before the new listener is attached.
            binding.bookmark.isBookMarked(article.isBookmarked)
            binding.bookmark.setOnBookMarkedListener {
                // Writes the new state into the Article held by the current list, so a later
                // rebind of this row shows it.
                article.isBookmarked = it
                val currentPosition = adapterPosition
                // When the row has no adapter position, the position captured at bind time is
                // used, so the bookmark change is still reported. A click in the same case is
                // dropped.
                onArticleBookmarked(
                    article,
                    it,
                    if (currentPosition != RecyclerView.NO_POSITION) currentPosition else position
                )
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Article>() {
        /**
         * Matching ids mark the same article, so DiffUtil can move or update that row instead of
         * removing it and inserting a new one.
         */
        override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean =
            oldItem.id == newItem.id

        /**
         * Full equality decides whether a row that is kept must be bound again.
         */
        override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean =
            oldItem == newItem
    }
}
