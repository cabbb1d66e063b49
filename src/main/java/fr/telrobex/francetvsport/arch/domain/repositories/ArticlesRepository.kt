/*
 * Declares suspend lookups for a list of articles by query, a single article by numeric id, and
 * zonings by query, each wrapped in a Result.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning

interface ArticlesRepository {
    suspend fun getArticles(picQuery: String): Result<List<Article>>
    suspend fun getArticle(articleId: Int): Result<Article>
    suspend fun getZonings(picQuery: String): Result<List<Zoning>>
}
