/*
 * Forwards article clicks to EventFifaFragment.onClickArticle, passing both integer arguments in
 * the order they were received.
 */
package fr.telrobex.francetvsport.arch.presentation.event

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

internal class ArticleClickListener(
    private val fragment: EventFifaFragment,
) : (Int, Article, Int) -> Unit {
    override fun invoke(pos: Int, article: Article, position: Int) {
        fragment.onClickArticle(pos, article, position)
    }
}
