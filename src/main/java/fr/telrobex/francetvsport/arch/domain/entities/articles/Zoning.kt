package fr.telrobex.francetvsport.arch.domain.entities.articles

/**
 * Synchronizing returns a copy with a newly mapped list of article copies; each atId is matched by
 * exact string equality against the bookmarked IDs.
 */
data class Zoning(val id: Int, val type: String, val label: String, val articles: List<Article>) {

    /**
     * Returns a copy of this zoning where the articles have been updated with their bookmarked status depending on the ones
     * which are already bookmarked
     * @param bookmarkedArticlesIds the IDs of the articles already bookmarked
     */
    fun synchronizeArticles(bookmarkedArticlesIds: List<String>) = copy(
        articles = articles.map { article ->
            article.copy(isBookmarked = bookmarkedArticlesIds.contains(article.atId))
        })
}
