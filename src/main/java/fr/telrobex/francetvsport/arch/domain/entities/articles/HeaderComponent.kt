/*
 * Article header component whose category labels are derived from tag order.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class HeaderComponent(
    val background: ArticleMedia,
    val articleTitle: String,
    val publicationDate: String,
    val updateDate: String,
    val tags: List<ArticleTag>,
    val description: String
) : ArticleComponent() {
    /**
     * Zero tags gives empty, one gives tags[0], more give tags[1].
     */
    val category: String
        get() = if (tags.isNotEmpty()) {
            if (tags.size == 1) {
                tags[0].label
            } else {
                tags[1].label
            }
        } else {
            ""
        }

    /**
     * Only set with two or more tags; e.g. [A, B] yields A, category B.
     */
    val subCategory: String
        get() = if (tags.isNotEmpty() && tags.size != 1) {
            tags[0].label
        } else {
            ""
        }
}
