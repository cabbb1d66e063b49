/*
 * Handles the large article card's bookmark toggle. It stores the new state on the article,
 * refreshes the card's icon and then notifies the fragment.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

internal class LargeArticleBookmarkListener(
    private val article: Article,
    private val fragment: EventFifaFragment,
) : (Boolean) -> Unit {
    override fun invoke(isBookmarked: Boolean) {
        article.isBookmarked = isBookmarked
        fragment.binding.articleLarge.bookmark.isBookMarked(article.isBookmarked)
        // Passes -1 as position, unlike ArticleBookmarkListener, which forwards the list position
        // it receives.
        fragment.onArticleBookmarked(article, isBookmarked, -1)
    }
}
