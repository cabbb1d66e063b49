/*
 * Shows a list of Article items in a RecyclerView using two row layouts: a large card at the top
 * and standard rows below. getItemViewType picks the layout, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder hands the position to that holder's bind. Each bind reads
 * the article from the adapter's current list through getItem. Both holders fill the image, title,
 * publication date, tag and video icon, then forward row taps and bookmark toggles to the
 * constructor callbacks with the bound position. List updates are diffed by article id.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemArticleBinding
import fr.telrobex.francetvsport.arch.databinding.ItemLargeArticleBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.presentation.home.util.ArticleModificationDateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper

class ArticleAdapter(
    private val onClick: (articleId: Int, article: Article, position: Int) -> Unit,
    private val zoningColumns: Int,
    private val onArticleBookmarked: (Article, Boolean, Int) -> Unit,
    private val isTable: Boolean
) : ListAdapter<Article, RecyclerView.ViewHolder>(DiffCallback) {

    // The first item, and the second one in a two-column zoning, use the large layout
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> LARGE_VIEW_TYPE
            // Worked case: with zoningColumns of 1, position 1 gets STANDARD_VIEW_TYPE; with 2,
            // positions 0 and 1 both get LARGE_VIEW_TYPE and everything from 2 on is standard.
            position == 1 && zoningColumns == 2 -> LARGE_VIEW_TYPE
            else -> STANDARD_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LARGE_VIEW_TYPE -> LargeArticleViewHolder(parent)
            // The else branch can only be reached by a view type other than the two values
            // getItemViewType returns.
            STANDARD_VIEW_TYPE -> StandardArticleViewHolder(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The when has no else branch, so a holder of any other class is left unbound.
        when {
            holder is LargeArticleViewHolder -> {
                holder.bind(position, onArticleBookmarked)
            }

            holder is StandardArticleViewHolder -> {
                holder.bind(position, onArticleBookmarked)
            }
        }
    }

    private inner class LargeArticleViewHolder private constructor(val binding: ItemLargeArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemLargeArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(position: Int, onArticleBookmarked: (Article, Boolean, Int) -> Unit) {
            // The article comes from the adapter's current list at bind time, so the row always
            // shows whatever list was last submitted.
            val article = getItem(position)


            GlideHelper.fulfill(
                imageUrl = article.callMedia.mainUrl,
                placeHolder = R.drawable.placeholder_1_1,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                imageView = binding.sportLogo
            )
            binding.articleTitle.text = article.title


            binding.publishDateTextView.text = ArticleModificationDateFormatter.getPublishDate(
                article.lastPublicationDate,
                ArticleModificationDateFormatter.DateNowProviderImpl
            )

            // Only the first tag is shown; an article with no tags falls back to the fixed label
            // "Sport".
            if (article.tags.isNotEmpty()) {
                binding.articleTag.text = article.tags.first().label
            } else {
                binding.articleTag.text = "Sport"
            }

            binding.pictoPlayArticle.isVisible = article.hasVideo

            // The listener captures this article and position at bind time; a recycled holder gets
            // a new listener on its next bind.
            binding.root.setOnClickListener {
                onClick(article.id, article, position)
            }

            // The widget state comes from the item, and the listener writes the new value back
            // onto the same Article instance held in the list before notifying the caller.
            binding.bookmark.isBookMarked(article.isBookmarked)
            binding.bookmark.setOnBookMarkedListener { shouldBookmark ->
                article.isBookmarked = shouldBookmark
                onArticleBookmarked(article, shouldBookmark, position)
            }
        }
    }


    inner class StandardArticleViewHolder private constructor(
        val binding: ItemArticleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            ItemArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(position: Int, onArticleBookmarked: (Article, Boolean, Int) -> Unit) {
            val article = getItem(position)

            // Standard rows load the square image variant at SQUARE_WIDTH, unlike the large card,
            // which uses mainUrl through fulfill.
            GlideHelper.fulfillSquare(
                imageUrl = article.callMedia.squareUrl,
                placeHolder = R.drawable.placeholder_1_1,
                errorPlaceHolder = R.drawable.placeholder_1_1,
                imageView = binding.sportLogo,
                squareWidth = SQUARE_WIDTH
            )
            binding.articleTitle.text = article.title
            binding.publishDateTextView.text = ArticleModificationDateFormatter.getPublishDate(
                article.lastPublicationDate,
                ArticleModificationDateFormatter.DateNowProviderImpl
            )

            if (article.tags.isNotEmpty()) {
                binding.articleTag.text = article.tags.first().label
            } else {
                binding.articleTag.text = "Sport"
            }

            binding.pictoPlayArticle.isVisible = article.hasVideo

            binding.root.setOnClickListener {
                onClick(article.id, article, position)
            }

            // Same bookmark flow as the large card: the state is read from the item, and each
            // toggle mutates it and then reports the article, the new state and the position.
            binding.bookmark.isBookMarked(article.isBookmarked)
            binding.bookmark.setOnBookMarkedListener { shouldBookmark ->
                article.isBookmarked = shouldBookmark
                onArticleBookmarked(article, shouldBookmark, position)
            }
        }
    }

    /**
     * Rows count as the same item when their ids match; the content comparison uses Article's
     * equals to decide whether a rebind is needed.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Article>() {
        override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem == newItem
    }
}
