/*
 * Shows articles in a RecyclerView from paged data. Pages of Article are compared by id and then
 * by equals, and each loaded item is bound into a view holder that fills the thumbnail, title,
 * publish date, first tag and video icon. Taps and bookmark toggles go to the two constructor
 * callbacks, along with the adapter position known when the row was bound. A bookmark toggle also
 * changes the Article's isBookmarked field before the callback runs.
 */
package fr.telrobex.francetvsport.arch.presentation.articlelist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemArticleBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.presentation.base.BookmarkComponentView
import fr.telrobex.francetvsport.arch.presentation.home.util.ArticleModificationDateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt

class ArticlePagedListAdapter(
    private val onClick: (Article, Int) -> Unit,
    private val onArticleBookmarked: (Article, Boolean, Int) -> Unit
) :
    PagingDataAdapter<Article, ArticlePagedListAdapter.ArticleViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder.from(parent)

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet. In that case bind is
        // skipped and the recycled holder keeps whatever it last showed.
        getItem(position)?.let { holder.bind(it, onClick, position, onArticleBookmarked) }
    }

    class ArticleViewHolder(binding: ItemArticleBinding) : RecyclerView.ViewHolder(binding.root) {

        private val title: TextView = binding.articleTitle
        private val tag: TextView = binding.articleTag
        private val articleThumbnail: ImageView = binding.sportLogo
        private val bookmark: BookmarkComponentView = binding.bookmark
        private val pictoPlayArticle: ImageView = binding.pictoPlayArticle
        private val publishDateTextView = binding.publishDateTextView

        /**
         * The position passed here is the one at bind time, and both listeners capture it. If rows
         * shift and the holder is not bound again, callers receive that earlier value.
         */
        fun bind(item: Article, onClick: (Article, Int) -> Unit, position: Int, onArticleBookmarked: (Article, Boolean, Int) -> Unit) {
            GlideHelper.fulfillThumbnail(
                item.callMedia.squareUrl,
                R.drawable.placeholder_1_1,
                R.drawable.placeholder_1_1,
                articleThumbnail
            )
            title.text = item.title

            publishDateTextView.text = ArticleModificationDateFormatter.getPublishDate(
                item.lastPublicationDate,
                ArticleModificationDateFormatter.DateNowProviderImpl
            )

            // Only the first tag's label is shown. An article with no tags shows the fixed label
            // "Sport" instead, so the tag view never keeps stale text from a recycled row.
            if (item.tags.isNotEmpty()) {
                tag.text = item.tags.first().label
            } else {
                tag.text = "Sport"
            }

            // GONE, unlike INVISIBLE, also removes the icon's space from the layout when there is
            // no video.
            pictoPlayArticle.visibility = if (item.hasVideo) View.VISIBLE else View.GONE

            // Every bind replaces the click listener, so a recycled holder never reports the
            // article it showed before.
            itemView.setOnClickListener {
                onClick(item, position)
            }
            // The bookmark view is set from the item's stored state before the new listener is
            // attached.
            bookmark.isBookMarked(item.isBookmarked)
            // The Article held in the paged data is changed in place, so if the same instance is
            // bound again it shows the toggled state.
            bookmark.setOnBookMarkedListener { isBookmarked ->
                item.isBookmarked = isBookmarked
                onArticleBookmarked(item, isBookmarked, position)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ArticleViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemArticleBinding.inflate(with(ViewGroupExt) { parent.layoutInflater }, parent, false)
                return ArticleViewHolder(binding)
            }
        }
    }

    private class DiffUtilCallBack : DiffUtil.ItemCallback<Article>() {
        /**
         * Two articles count as the same row when their ids match, even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id

        /**
         * Content is compared with Article's equals. Rows with the same id but unequal content are
         * rebound.
         */
        override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem
    }
}
