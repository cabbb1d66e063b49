/*
 * Holds one article's content and metadata; only id and isBookmarked can change after
 * construction. setBookmarkedIf changes this same instance and returns it for chaining, and it can
 * only set the flag, never clear it.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

data class Article(
        val atId: String,
        val atType: String,
        val components : List<ArticleComponent>,
        var id : Int,
        val title : String,
        val overTitle : String,
        val description: String,
        val urlPage: String,
        val path: String,
        val firstPublicationDate: String,
        val lastPublicationDate: String,
        val breakingNews: Boolean,
        val tags : List<ArticleTag>,
        val topics: List<Topic>,
        val programs : List<String>,
        val authors : List<Author>,
        val callMedia: ArticleMedia,
        val mainMedia: ArticleMedia,
        val hasVideo: Boolean,
        var isBookmarked : Boolean = false
){
    fun setBookmarkedIf(predicate: () -> Boolean) : Article = apply {
        if(predicate.invoke()) isBookmarked = true
    }

    /**
     * With two or more tags the category is the second tag's label, and with one tag it is that
     * tag's label; for example, tags [A, B, C] give category B and subcategory A.
     */
    fun getCategory() = when (tags.size) {
            0 -> ""
            1 -> tags[0].label
            else -> tags[1].label
    }

    fun getSubCategory() = when (tags.size) {
        0, 1 -> ""
        else -> tags[0].label
    }
}
