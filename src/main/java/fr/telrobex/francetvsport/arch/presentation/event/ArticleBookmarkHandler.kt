/*
 * Turns the fragment's bookmark callback into a plain function value that passes the article, the
 * new bookmark state and the position straight to onArticleBookmarked.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

class ArticleBookmarkHandler(
    private val fragment: NewEventFragment
) : (Article, Boolean, Int) -> Unit {

    override operator fun invoke(article: Article, isBookmarked: Boolean, position: Int) {
        fragment.onArticleBookmarked(article, isBookmarked, position)
    }
}
