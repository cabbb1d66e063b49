/*
 * Builds the property map sent for a screen view event: fixed offer and OS entries, login state,
 * page name and categories, then the public id, the Airship channel id and content-specific
 * values. The public id comes from the UserPublicIdProvider singleton, so it is added only once
 * savePublicId has stored a non-null value. Only video and article detail events add content type,
 * tags or categories.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp

import fr.telrobex.francetvsport.arch.common.log.TimberLogHelper
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.infrastructure.auth.AuthenticationStateProvider
import fr.telrobex.francetvsport.arch.infrastructure.push.AirshipHelper

import java.io.Serializable

import javax.inject.Inject

class PropertiesExtractor @Inject constructor(
    private val airshipHelper: AirshipHelper,
    private val authenticationStateProvider: AuthenticationStateProvider
) {
    fun toHashMap(event: ScreenViewEvent): HashMap<String, Serializable> {
        // The spread inserts zero, one or two category pairs, depending on which of them
        // extractCategoryAndSubCategory keeps.
        val properties = hashMapOf(
            "offre" to "FTV SPORT",
            "os" to "Android",
            "is_user_disconnected" to isUserDisconnected(),
            "nom_page" to event.pageName,
            *extractCategoryAndSubCategory(event)
        )

        UserPublicIdProvider.publicId.value?.let { userAccountId ->
            properties["\$user_account_id"] = userAccountId
            with(TimberLogHelper) {
                properties.logcat(tag = "DMP") {
                    "user_account_id :$userAccountId"
                }
            }
        }

        val channelId = airshipHelper.provideChannelId()
        properties["channelId"] = channelId

        if (event is ScreenViewEvent.VideoDetailViewEvent) {
            properties["format_video"] = event.videoDetail.type

            // A time spent of zero is treated as not measured and left out.
            if (event.timeSpent != 0) {
                properties["temps_passe"] = event.timeSpent
            }
        }

        val xn = extractX10(event)
        // For events other than video or article details the content type is empty, so the key is
        // skipped.
        if (xn.second.isNotEmpty()) {
            properties[xn.first] = xn.second
        }

        val tags = extractTags(event)
        if (tags.second.isNotEmpty()) {
            properties[tags.first] = tags.second
        }

        properties.forEach { entry ->
            with(TimberLogHelper) {
                this@PropertiesExtractor.logcat(tag = "DMP") { "clé: ${entry.key},  valeur: ${entry.value}" }
            }
        }

        return properties
    }

    private fun isUserDisconnected(): String {
        // Reads the login state at call time: "yes" when logged out, "no" when logged in.
        return if (authenticationStateProvider.isUserLoggedIn.value.not()) "yes" else "no"
    }

    private fun extractX10(screenViewEvent: ScreenViewEvent): Pair<String, String> {
        val contentType = when (screenViewEvent) {
            is ScreenViewEvent.VideoDetailViewEvent -> screenViewEvent.videoDetail.type
            is ScreenViewEvent.ArticleDetailViewEvent -> screenViewEvent.article.atType
            else -> ""
        }
        return "type_contenu" to contentType
    }

    private fun extractTags(screenViewEvent: ScreenViewEvent): Pair<String, Array<String>> {
        val tags = when (screenViewEvent) {
            is ScreenViewEvent.VideoDetailViewEvent -> screenViewEvent.videoDetail.subCategories.map { it.label }
            is ScreenViewEvent.ArticleDetailViewEvent -> screenViewEvent.article.tags.map { it.label }
            else -> emptyList()
        }
        // Values are video subcategory labels or article tag labels, in their original order.
        return "mot_cle_article" to tags.toTypedArray()
    }

    fun extractCategoryAndSubCategory(screenViewEvent: ScreenViewEvent): Array<Pair<String, Array<String>>> {
        var category = ""
        var descendantCategory = ""
        if (screenViewEvent is ScreenViewEvent.VideoDetailViewEvent) {
            category = screenViewEvent.videoDetail.category
        } else if (screenViewEvent is ScreenViewEvent.ArticleDetailViewEvent) {
            // With one article tag it becomes the category; with two or more, the second tag is
            // the category and the first is the subcategory. For example, tags [Football, Ligue 1]
            // give categorie [Ligue 1] and sous_categorie [Football]; later tags are ignored.
            if (screenViewEvent.article.tags.size == 1) {
                category = screenViewEvent.article.tags[0].label
            } else if (screenViewEvent.article.tags.size > 1) {
                category = screenViewEvent.article.tags[1].label
                descendantCategory = screenViewEvent.article.tags[0].label
            }
        }
        // Each value is wrapped in a one-element array and pairs with an empty string are dropped,
        // so a video yields at most the category.
        return arrayOf(
            "categorie" to arrayOf(category),
            "sous_categorie" to arrayOf(descendantCategory)
        ).filter { it.second.first().isNotEmpty() }
            .toTypedArray()
    }
}
