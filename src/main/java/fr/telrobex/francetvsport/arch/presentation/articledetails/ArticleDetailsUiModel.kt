/*
 * Pairs a loaded Article with the ordered component list the details screen renders.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponent

data class ArticleDetailsUiModel(
    val article: Article,
    val articleComponent: List<ArticleComponent>
)
