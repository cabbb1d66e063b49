/*
 * Adapts the three-argument bookmark callback to EventFifaFragment.onArticleBookmarked, passing
 * the article, the new bookmark state and the position through unchanged.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

internal class ArticleBookmarkListener(
    private val fragment: EventFifaFragment,
) : (Article, Boolean, Int) -> Unit {
    override fun invoke(article: Article, isBookmarked: Boolean, position: Int) {
        fragment.onArticleBookmarked(article, isBookmarked, position)
    }
}
