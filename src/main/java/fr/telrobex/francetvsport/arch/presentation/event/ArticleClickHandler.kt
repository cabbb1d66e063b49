/*
 * Wraps the fragment's article click handling as a function value that passes the id, article and
 * position unchanged to onClickArticle.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

class ArticleClickHandler(
    private val fragment: NewEventFragment
) : (Int, Article, Int) -> Unit {

    override operator fun invoke(id: Int, article: Article, position: Int) {
        fragment.onClickArticle(id, article, position)
    }
}
