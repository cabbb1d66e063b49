/*
 * Derives the AT Internet custom indicators for one screen view. The event's concrete type decides
 * which of category, subcategory, content title, content id and content type get filled. The
 * values are wrapped in brackets and stored under fixed indexes once, at construction. AtScreen
 * then calls populateCustomVars to copy them onto the screen hit.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.CustomVars

import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.domain.tracking.slugify

/**
 *  Construit les metadonnees client envoyees a AT Internet.
 */

class AtIndicator(private val screenViewEvent: ScreenViewEvent) {

    /**
     * Index numbers under which each value is sent as a custom variable.
     */
    companion object {
        private const val x2 = 2
        private const val x3 = 3
        private const val x4 = 4
        private const val x8 = 8
        private const val x10 = 10
    }

    private var category = ""
    private var subCategory = ""
    private var contentType = ""
    private var contentId = ""
    private var content = ""
    private val customMap = buildMap()

    // We can add any data we like here to send to AT-Internet.
    private fun buildMap(): Map<Int, String> = mutableMapOf<Int, String>().apply {
        // Event types not listed here leave all five fields empty.
        when (screenViewEvent) {
            is ScreenViewEvent.VideoDetailViewEvent -> {
                category = screenViewEvent.videoDetail.category
                content = screenViewEvent.videoDetail.title.slugify()
                contentId = screenViewEvent.videoDetail.siVideoId
                contentType = screenViewEvent.videoDetail.type
            }

            is ScreenViewEvent.ArticleDetailViewEvent -> {
                category = screenViewEvent.article.getCategory()
                subCategory = screenViewEvent.article.getSubCategory()
                contentId = screenViewEvent.article.id.toString()
                content = screenViewEvent.article.title.slugify()
                contentType = screenViewEvent.article.atType
            }

            is ScreenViewEvent.HomeEventViewEvent -> {
                category = screenViewEvent.sportCategory.category
                subCategory = screenViewEvent.sportCategory.subCategory
            }

            else -> {}
        }

        // Associe les indexes avec les valeurs definies
        put(x2, category.wrap())
        // All five indexes are always written, even for a field that was never set, and an empty
        // field goes out as "[]". For a HomeEventViewEvent only indexes 2 and 3 carry data, while
        // 4, 8 and 10 are "[]".
        put(x3, subCategory.wrap())
        put(x4, content.wrap())
        put(x8, contentId.wrap())
        put(x10, contentType.wrap())
    }

    /**
     * Adds every stored entry as an App-type custom variable, in the order its index was inserted.
     */
    fun populateCustomVars(customVars: CustomVars) {
        customMap.keys.forEach {
            customVars.add(it, customMap[it], CustomVar.CustomVarType.App)
        }
    }

    private fun String.wrap() = "[$this]"
}
