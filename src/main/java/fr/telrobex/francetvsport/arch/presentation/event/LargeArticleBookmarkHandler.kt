/*
 * Handles bookmarking of the single large article: it updates the article's flag, redraws the
 * large bookmark icon to match, then notifies the fragment.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

class LargeArticleBookmarkHandler(
    private val article: Article,
    private val fragment: NewEventFragment
) : (Boolean) -> Unit {

    override operator fun invoke(isBookmarked: Boolean) {
        article.isBookmarked = isBookmarked
        fragment.binding
            .articleLarge
            .bookmark
            .isBookMarked(article.isBookmarked)
        // The large article has no list position here, so -1 is passed.
        fragment.onArticleBookmarked(article, isBookmarked, position = -1)
    }
}
