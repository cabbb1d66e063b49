/*
 * Sets out the one-shot remote calls to the content API. Each call returns a Result rather than
 * throwing, so callers branch on success or error.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetArticleResponse
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetContentsResponse
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.PicGetTaxonomiesResponse

interface ArticlesPicDataSource {
    /**
     * Takes no page argument, so the implementation picks the page size and page.
     */
    suspend fun getArticles(picQuery: String) : Result<PicGetContentsResponse>
    suspend fun getArticleDetail(id: Int) : Result<PicGetArticleResponse>
    suspend fun getTaxonomy(picQuery: String) : Result<PicGetTaxonomiesResponse>
}
