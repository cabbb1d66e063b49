/*
 * Wraps the single Article returned by the detail use case.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.articles

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article

class GetArticleDetailUseCaseResponse(
    val articleDetail :  Article)
