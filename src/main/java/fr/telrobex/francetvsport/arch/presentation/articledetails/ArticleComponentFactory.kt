/*
 * Maps each kind of ArticleComponent to a numeric item view type and to the view binding that
 * renders it, so list code can keep view-type lookup apart from view creation. getItemViewType
 * turns a component class into a number, and getBinding turns that number back into an inflated
 * binding. Both scan the constants in declaration order and fall back to UNKNOWN, so the order of
 * the entries decides which match wins.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentAuthorBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHeaderBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHtmlBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentImageBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentRelatedBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSocialWidgetInstagramBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSocialWidgetTwitterBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSportWidgetBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentUnrecognizedBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentVideoBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleAuthorWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponentWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleRelatedComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.ComponentMedia
import fr.telrobex.francetvsport.arch.domain.entities.articles.HeaderComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.HtmlComponent
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

/**
 * Each constant is itself a function from a parent ViewGroup to a ViewBinding, so calling a
 * constant inflates its layout. articleComponent is matched by subclass, so one entry also covers
 * every subclass of its class.
 */
internal enum class ArticleComponentFactory(
        val articleComponent: KClass<out ArticleComponent>,
        val itemViewType: Int,
        @LayoutRes private val layoutRes: Int
) : (ViewGroup) -> ViewBinding {


    /**
     * Every invoke passes false for attach-to-parent, so the inflated root gets the parent's
     * layout params but is not added to the parent; the caller adds it.
     */
    HEADER_COMPONENT(HeaderComponent::class,0,R.layout.item_article_content_header) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentHeaderBinding.inflate(parent.getInflater(), parent, false)
    },
    HTML_COMPONENT(HtmlComponent::class,1,R.layout.item_article_content_html) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentHtmlBinding.inflate(parent.getInflater(), parent, false)
    },
    ARTICLE_COMPONENT_EMBED_MEDIA_IMAGE(ComponentMedia.ComponentMediaImage::class,2,R.layout.item_article_content_image) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentImageBinding.inflate(parent.getInflater(), parent, false)
    },
    ARTICLE_COMPONENT_EMBED_MEDIA_VIDEO(ComponentMedia.ComponentMediaVideo::class,3,R.layout.item_article_content_video) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentVideoBinding.inflate(parent.getInflater(), parent, false)
    },
    ARTICLE_RELATED_COMPONENT(ArticleRelatedComponent::class,4,R.layout.item_article_content_related) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentRelatedBinding.inflate(parent.getInflater(), parent, false)
    },
    /**
     * Shares view type 3 and the video binding with ARTICLE_COMPONENT_EMBED_MEDIA_VIDEO.
     * getBinding with 3 stops at that earlier constant, which inflates the same
     * ItemArticleContentVideoBinding, so a YouTube widget is shown in the video layout.
     */
    ARTICLE_COMPONENT_WIDGET_YOUTUBE(ArticleComponentWidget.Youtube::class,3,R.layout.item_article_content_video) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentVideoBinding.inflate(parent.getInflater(), parent, false)
    },
    ARTICLE_COMPONENT_WIDGET_TWITTER(ArticleComponentWidget.Twitter::class,5,R.layout.item_article_content_social_widget_twitter) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentSocialWidgetTwitterBinding.inflate(parent.getInflater(), parent, false)
    },
    ARTICLE_COMPONENT_WIDGET_INSTAGRAM(ArticleComponentWidget.Instagram::class,6,R.layout.item_article_content_social_widget_instagram) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentSocialWidgetInstagramBinding.inflate(parent.getInflater(), parent, false)
    },
    ARTICLE_COMPONENT_WIDGET_DEFAULT(ArticleComponentWidget.Default::class,7,R.layout.item_article_content_sport_widget) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentSportWidgetBinding.inflate(parent.getInflater(), parent, false)
    },
    /**
     * Shares -1 with UNKNOWN, so getBinding(parent, -1) returns this constant's binding, which is
     * the same unrecognized layout that UNKNOWN would inflate.
     */
    ARTICLE_COMPONENT_WIDGET_UNKNOWN(ArticleComponentWidget.Unknown::class,-1,R.layout.item_article_content_unrecognized) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentUnrecognizedBinding.inflate(parent.getInflater(), parent, false)
    },
    ARTICLE_AUTHOR_WIDGET(ArticleAuthorWidget::class,8,R.layout.item_article_content_author) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentAuthorBinding.inflate(parent.getInflater(), parent, false)
    },
    /**
     * Last fallback: its class is Void cast to the ArticleComponent bound, and both lookups return
     * it when nothing else matches.
     */
    UNKNOWN(Void::class as KClass<out ArticleComponent>,-1,R.layout.item_article_content_unrecognized) {
        override fun invoke(parent: ViewGroup) = ItemArticleContentUnrecognizedBinding.inflate(parent.getInflater(), parent, false)
    };

    companion object {
        /**
         * Scans all constants for the first one with an equal itemViewType. An unlisted number
         * such as 42 inflates the unrecognized layout instead of failing.
         */
        fun getBinding(parent: ViewGroup, itemViewType: Int): ViewBinding {
            return values().firstOrNull {
                itemViewType == it.itemViewType
            }?.invoke(parent) ?: UNKNOWN.invoke(parent)
        }

        /**
         * Takes the first constant whose class is the given class or a supertype of it, and a
         * class that matches no entry gets UNKNOWN's -1. Example:
         * ArticleComponentWidget.Twitter::class gives 5, unless it also subclasses an earlier
         * entry's class, in which case that earlier entry's number is returned.
         */
        fun getItemViewType(articleComponent: KClass<out ArticleComponent>): Int {
            return values().firstOrNull {
                articleComponent.isSubclassOf(it.articleComponent)
            }?.itemViewType ?: UNKNOWN.itemViewType
        }
    }
}
