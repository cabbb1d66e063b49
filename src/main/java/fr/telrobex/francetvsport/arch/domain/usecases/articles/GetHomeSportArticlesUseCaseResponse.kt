/*
 * Carries the capped home articles and whether their block should show.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

data class GetHomeSportArticlesUseCaseResponse(
    val articles: List<Article>,
    val shouldShowBloc: Boolean,
)
