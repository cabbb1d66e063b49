/*
 * Shows saved articles in a RecyclerView and lets the user open or unbookmark each one. The
 * adapter owns a mutable list that add replaces wholesale. Each holder fills in the image, title,
 * publish date, tag and video icon, and sends bookmark toggles back to delete. Delete reports the
 * removed article, signals when the list becomes empty, and redraws every row.
 */
package fr.telrobex.francetvsport.arch.presentation.sauvegardes

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemArticleBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.presentation.home.util.ArticleModificationDateFormatter
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.ViewGroupExt.getLayoutInflater

/**
 * Width handed to GlideHelper.fulfillSquare when loading each row's square logo image.
 */
private const val SQUARE_WIDTH = 84

class BookmarkedArticlesAdapter(
    private val onClick: (Article) -> Unit,
    private val onItemsListCleared: () -> Unit,
    private val onArticleUnbooked: (Article) -> Unit
) : RecyclerView.Adapter<BookmarkedArticlesAdapter.BookmarkedArticlesViewHolder>() {

    private val items: MutableList<Article> = mutableListOf()

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkedArticlesViewHolder =
        createViewHolder(parent)

    override fun onBindViewHolder(holder: BookmarkedArticlesViewHolder, position: Int) =
        holder.bind(items, position, onClick)

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the current items rather than appending, then rebinds every row.
     */
    fun add(articles: List<Article>) {
        items.clear()
        items.addAll(articles)
        notifyDataSetChanged()
    }

    private fun createViewHolder(parent: ViewGroup) = ItemArticleBinding
        .inflate(parent.getLayoutInflater(), parent, false)
        .let { binding -> BookmarkedArticlesViewHolder(binding) }

    inner class BookmarkedArticlesViewHolder(private val binding: ItemArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(items: List<Article>, position: Int, onClick: (Article) -> Unit) {
            val article = items[position]
            GlideHelper.fulfillSquare(
                article.callMedia.squareUrl,
                R.drawable.placeholder_1_1,
                R.drawable.placeholder_1_1,
                binding.sportLogo,
                SQUARE_WIDTH
            )
            binding.articleTitle.text = article.title
            binding.publishDateTextView.text = ArticleModificationDateFormatter.getPublishDate(
                article.lastPublicationDate, ArticleModificationDateFormatter.DateNowProviderImpl
            )
            // Uses the first tag's label, falling back to the literal "Sport" when there are no
            // tags or that label is empty.
            if (article.tags.isNotEmpty() && article.tags.first().label.isNotEmpty()) {
                binding.articleTag.text = article.tags.first().label
            } else {
                binding.articleTag.text = "Sport"
            }
            if (article.hasVideo) {
                binding.pictoPlayArticle.visibility = View.VISIBLE
            } else {
                binding.pictoPlayArticle.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                onClick.invoke(article)
            }
            binding.bookmark.isBookMarked(true)
            binding.bookmark.setOnBookMarkedListener {
                // The position is captured at bind time, but delete calls notifyDataSetChanged, so
                // every row rebinds and captures a fresh position.
                delete(position)
            }
        }
    }

    /**
     * The article is passed to onArticleUnbooked before removeAt, which would otherwise shift the
     * list. For example, deleting position 0 of a one-item list reports that article, empties the
     * list, fires onItemsListCleared, then redraws.
     */
    internal fun delete(position: Int) {
        onArticleUnbooked.invoke(items[position])
        items.removeAt(position)
        if (items.isEmpty()) {
            onItemsListCleared.invoke()
        }
        notifyDataSetChanged()
    }
}
