/*
 * Lets an adapter take a plain three-argument callback and forwards each article click unchanged
 * to the home fragment's onClickArticle.
 */
package fr.telrobex.francetvsport.arch.presentation.home

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

internal class HomeFragmentArticleClickHandler(private val fragment: HomeFragment) : (Int, Article, Int) -> Unit {
    override fun invoke(position: Int, article: Article, itemNumber: Int) {
        fragment.onClickArticle(position, article, itemNumber)
    }
}
