/*
 * Renders an article as a vertical list of mixed components in a RecyclerView. The adapter asks
 * ArticleComponentFactory for a view type per component class and for the matching view binding.
 * ArticleComponentViewHolder.bind then switches on the component's runtime type and casts the
 * generic binding to the concrete class it expects, so the factory's class-to-layout mapping and
 * these casts must agree. Header, HTML, image, video, related-link, widget and author components
 * each have their own render path, and tag and related-article clicks go back through the two
 * constructor callbacks. Top-level helpers format ISO timestamps for the header and strip line
 * breaks at both ends of HTML-derived text.
 */
package fr.telrobex.francetvsport.arch.presentation.articledetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentAuthorBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHeaderBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentHtmlBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentImageBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentRelatedBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSocialWidgetInstagramBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSocialWidgetTwitterBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentSportWidgetBinding
import fr.telrobex.francetvsport.arch.databinding.ItemArticleContentVideoBinding
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleAuthorWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleComponentWidget
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleRelatedComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleTag
import fr.telrobex.francetvsport.arch.domain.entities.articles.ComponentMedia
import fr.telrobex.francetvsport.arch.domain.entities.articles.HeaderComponent
import fr.telrobex.francetvsport.arch.domain.entities.articles.HtmlComponent
import fr.telrobex.francetvsport.arch.presentation.util.GlideHelper
import fr.telrobex.francetvsport.arch.presentation.util.TextViewExt.handleUrlClicks
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no state beyond the two navigation callbacks, which are forwarded to each bind call rather
 * than stored by the holder.
 */
internal class ArticleComponentAdapter(
    private val navigateToArticleClick: (Int) -> Unit,
    private val navigateToArticleTagClick: (tag: ArticleTag, category: String, subcategory: String) -> Unit
) : ListAdapter<ArticleComponent, ArticleComponentAdapter.ArticleComponentViewHolder>(
    DiffCallback()
) {

    /**
     * The view type depends only on the item's Kotlin class, so every instance of one component
     * class gets the same view type, whatever its fields hold.
     */
    override fun getItemViewType(position: Int): Int {
        return ArticleComponentFactory.getItemViewType(getItem(position)::class)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArticleComponentViewHolder {
        // The holder keeps this binding for its whole life, and bind later casts it back to the
        // layout-specific binding class.
        val viewBinding = ArticleComponentFactory.getBinding(parent, viewType)
        return ArticleComponentViewHolder.from(viewBinding)
    }

    override fun onBindViewHolder(
        holder: ArticleComponentViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, navigateToArticleClick, navigateToArticleTagClick)
    }

    class ArticleComponentViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Dispatches on the component's runtime class; with(itemView) supplies the context used by
         * the author branch's layout manager.
         */
        fun bind(
            item: ArticleComponent,
            navigateToArticleClick: (Int) -> Unit,
            navigateToArticleTagClick: (tag: ArticleTag, category: String, subcategory: String) -> Unit
        ): Unit = with(itemView) {
            when (item) {
                is HeaderComponent -> {
                    renderHeaderComponent(binding, item, navigateToArticleTagClick)
                }
                is HtmlComponent -> {
                    renderHtmlComponent(binding, item)
                }
                is ComponentMedia -> {
                    renderEmbedMediaComponent(binding, item)
                }
                is ArticleRelatedComponent -> {
                    renderRelatedComponent(binding, item, navigateToArticleClick)
                }
                is ArticleComponentWidget -> {
                    renderWidgetComponent(binding, item)
                }
                is ArticleAuthorWidget -> (binding as ItemArticleContentAuthorBinding).apply {
                    authorsRecycler.layoutManager = LinearLayoutManager(context)
                    val adapter = AuthorAdapter()
                    adapter.submitList(item.authors)
                    (binding as ItemArticleContentAuthorBinding).authorsRecycler.adapter = adapter
                }
                else -> {
                    // Components of any other class are only logged, and the view is not cleared.
                    Timber.e("unknown type of item: $item")
                }
            }
        }

        private fun renderHeaderComponent(
            binding: ViewBinding,
            item: HeaderComponent,
            navigateToArticleTagClick: (tag: ArticleTag, category: String, subcategory: String) -> Unit
        ) = with((binding as ItemArticleContentHeaderBinding).root.context) {
            // Display background
            GlideHelper.fulfill(
                item.background.mainUrl,
                R.drawable.placehoder_16_9,
                R.drawable.placehoder_16_9,
                binding.articleDetailImage
            )
            // Display title
            binding.articleTitle.text = item.articleTitle
            // Both dates go through formatIsoToDate, so an unparsable timestamp puts an empty
            // string into the localized label instead of throwing.
            binding.articlePublicationDateText.text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.article_publication_date),
                    item.publicationDate.formatIsoToDate()
                )
            binding.articleUpdateDate.text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.article_update_date),
                    item.updateDate.formatIsoToDate()
                )
            binding.articleChipGroup.run {
                // Chips are added only when the group is empty, so rebinding the same holder does
                // not stack duplicate chips; a group that already has chips keeps them unchanged.
                if (this.childCount == 0) {
                    // tags
                    item.tags.forEach { tag ->
                        Chip(context).apply {
                            text = tag.label
                            setChipBackgroundColorResource(R.color.background_page)
                            setChipStrokeColorResource(R.color.button_tag)
                            setChipStrokeWidthResource(R.dimen.chip_stroke_width)
                            setTextAppearance(R.style.chipTextAppearance)

                            // Each chip's click listener captures its own tag together with the
                            // header's category and subcategory.
                            binding.articleChipGroup.addView(this)
                            setOnClickListener { _ ->
                                navigateToArticleTagClick.invoke(tag, item.category, item.subCategory)
                            }
                        }
                    }
                }
            }

            //description
            setText(binding.articleDescription, item.description)
        }

        private fun renderHtmlComponent(
            binding: ViewBinding,
            item: HtmlComponent
        ) = with(binding as ItemArticleContentHtmlBinding) {
            // The HTML is parsed to spans first; handleUrlClicks then routes clicks on those link
            // spans to the lambda below.
            setText(binding.articleContentHtmlText, item.content)

            // handle hyperlink
            binding.articleContentHtmlText.handleUrlClicks {
                val url = if (it.startsWith("http://") || it.startsWith("https://")) {
                    it
                } else {
                    "http://${it}"
                }
                // If no app can handle the VIEW intent, the exception is swallowed and the click
                // has no effect.
                try {
                    binding.root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (ex: ActivityNotFoundException) {
                    // do nothing
                }
            }

        }

        private fun renderEmbedMediaComponent(
            binding: ViewBinding,
            item: ComponentMedia
        ) = with(binding.root.context) {
            when (item) {
                is ComponentMedia.ComponentMediaImage -> {
                    GlideHelper.fulfill(
                        item.url,
                        R.drawable.placehoder_16_9,
                        R.drawable.placehoder_16_9,
                        (binding as ItemArticleContentImageBinding).articleContentImage
                    )
                    (binding as ItemArticleContentImageBinding).imageCredit.text = item.credit
                }
                is ComponentMedia.ComponentMediaVideo -> {
                    (binding as ItemArticleContentVideoBinding).itemArticleContentVideoWebview.settings.javaScriptEnabled =
                        true
                    // JavaScript is turned on just before, and the page built by getHtml around
                    // item.embed is loaded as UTF-8 text/html data.
                    val data =
                        getHtml(WidgetFactory.VIDEO, item.embed, this)
                    binding.itemArticleContentVideoWebview.loadData(
                        data,
                        "text/html",
                        StandardCharsets.UTF_8.name()
                    )
                    // Setting a plain WebViewClient makes navigation inside the embed load in this
                    // WebView instead of going to an external browser.
                    binding.itemArticleContentVideoWebview.webViewClient = WebViewClient()
                }
            }
        }

        private fun renderRelatedComponent(
            binding: ViewBinding,
            item: ArticleRelatedComponent,
            navigateToArticleClick: (Int) -> Unit
        ) = with(binding as ItemArticleContentRelatedBinding) {
            // Both drawable slots get the 1:1 placeholder, as the header uses the 16:9 one.
            GlideHelper.fulfillSquare(
                item.link.image.url,
                R.drawable.placeholder_1_1,
                R.drawable.placeholder_1_1,
                binding.articleComponentRelatedBackground,
                84
            )
            binding.articleComponentRelatedTitle.text = item.link.title
            // The whole row is the click target, and it passes idPic, not a link URL, to the
            // navigation callback.
            binding.root.setOnClickListener {
                navigateToArticleClick(item.idPic)
            }
        }

        @Suppress("DEPRECATION")
        private fun renderWidgetComponent(
            binding: ViewBinding,
            item: ArticleComponentWidget
        ) = with(binding.root.context) {
            // The page getHtml builds is kept apart, so the item's own html is wrapped once on
            // each bind. For the script-based providers the item's url becomes the provider base
            // URL when getBaseURL returns one. youtube, twitter and instagram build the page from
            // item.url and leave the url untouched.
            var html = item.html
            when (item.type) {
                "gracenote" -> {
                    html = getHtml(
                        WidgetFactory.GRACENOTE,
                        item.html,
                        this
                    )
                    // Only a non-null base URL replaces item.url; because the item object itself
                    // is written to, later binds of the same item start from the replaced value.
                    getBaseURL(WidgetFactory.GRACENOTE)?.let { item.url = it }
                }
                "idalgo" -> {
                    html = getHtml(
                        WidgetFactory.IDALGO,
                        item.html,
                        this
                    )
                    getBaseURL(WidgetFactory.IDALGO)?.let { item.url = it }
                }
                "iframe" -> {
                    html = getHtml(
                        WidgetFactory.IFRAME,
                        item.html,
                        this
                    )
                    getBaseURL(WidgetFactory.IFRAME)?.let { item.url = it }
                }
                "youtube" -> {
                    html = getHtml(
                        WidgetFactory.YOUTUBE,
                        item.url,
                        this
                    )
                }
                "twitter" -> {
                    html = getHtml(
                        WidgetFactory.TWITTER,
                        item.url,
                        this
                    )
                }
                "opta" -> {
                    html = getHtml(
                        WidgetFactory.OPTA,
                        item.html,
                        this
                    )
                    getBaseURL(WidgetFactory.OPTA)?.let { item.url = it }
                }
                "instagram" -> {
                    html = getHtml(
                        WidgetFactory.INSTAGRAM,
                        item.url,
                        this
                    )
                }
            }
            // The WebView is picked by the type string, and each cast assumes the binding inflated
            // for this holder is the matching one; an unrecognized type gives null, so nothing is
            // loaded.
            val widget: WebView? = when (item.type) {
                "gracenote" -> (binding as ItemArticleContentSportWidgetBinding).itemArticleContentWidgetSportWebview
                "idalgo" -> (binding as ItemArticleContentSportWidgetBinding).itemArticleContentWidgetSportWebview
                "iframe" -> (binding as ItemArticleContentSportWidgetBinding).itemArticleContentWidgetSportWebview
                "opta" -> (binding as ItemArticleContentSportWidgetBinding).itemArticleContentWidgetSportWebview
                "twitter" -> (binding as ItemArticleContentSocialWidgetTwitterBinding).itemArticleContentWidgetSocialWebviewTwitter
                "instagram" -> (binding as ItemArticleContentSocialWidgetInstagramBinding).itemArticleContentWidgetSocialWebviewInstagram
                "youtube" -> (binding as ItemArticleContentVideoBinding).itemArticleContentVideoWebview
                else -> null
            }
            widget?.run {
                settings.javaScriptEnabled = true
                // item.url serves as the base URL, so relative references in the markup resolve
                // against it; no history URL is passed.
                this.loadDataWithBaseURL(item.url, html, "text/html", "UTF-8", null)

                // As with video, an empty WebViewClient keeps link navigation inside the widget's
                // WebView.
                this.webViewClient = object : WebViewClient() {}
            }
        }

        /**
         * Legacy mode separates block elements with blank lines, which is why the result is
         * trimmed at both ends before display.
         */
        private fun setText(textView: TextView, html: String) {
            val sequence: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The cast assumes fromHtml returned a SpannableStringBuilder, and trimSpannable edits
            // that same builder in place.
            val strBuilder = sequence as SpannableStringBuilder
            textView.setText(trimSpannable(strBuilder), TextView.BufferType.SPANNABLE)
        }

        companion object {

            /**
             * Wraps any binding type; the binding's class is checked only later by the casts in
             * bind.
             */
            fun from(viewBinding: ViewBinding): ArticleComponentViewHolder {
                return ArticleComponentViewHolder(viewBinding)
            }
        }
    }

    /**
     * Both checks use equals, so an item counts as the same only when it is fully equal; any
     * changed item is treated as removed plus inserted instead of updated in place.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ArticleComponent>() {
        override fun areItemsTheSame(
            oldItem: ArticleComponent,
            newItem: ArticleComponent
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ArticleComponent,
            newItem: ArticleComponent
        ): Boolean {
            return oldItem == newItem
        }
    }
}

/**
 * Shared formatters use the device's default locale and time zone; the parser expects a numeric
 * zone offset such as +0100 right after the seconds.
 */
private val isoDateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
/**
 * Output is two-digit day, month and year, a dash, then hours, a literal h and minutes, shown in
 * the device time zone.
 */
private val articleDateFormat = SimpleDateFormat("dd/MM/yy - HH'h'mm")
/**
 * A null parse result falls back to the current time; any exception, including a ParseException
 * for malformed input, yields an empty string.
 */
fun String.formatIsoToDate(): String = try {
    articleDateFormat.format(isoDateParser.parse(this) ?: Date())
} catch (e: Exception) {
    ""
}

/**
 * Gives an inflater tied to this group's context, so inflated layouts pick up its theme.
 */
internal fun ViewGroup.getInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

private const val SQUARE_WIDTH = 84

// Removes leading and trailing line breaks while keeping the spans.
fun trimSpannable(spannable: SpannableStringBuilder): SpannableStringBuilder {
    // Counts of line breaks to drop at each end, measured on a plain-string copy so the spans are
    // untouched until the final deletes.
    var trimStart = 0
    var trimEnd = 0

    var text: String = spannable.toString()


    // The isNotEmpty guard stops the loop when the text is all line breaks; for "\n\n" this gives
    // trimStart 2, and the second loop then removes nothing.
    while (text.isNotEmpty() && text.startsWith("\n")) {
        text = text.substring(1)
        trimStart += 1
    }

    while (text.isNotEmpty() && text.endsWith("\n")) {
        text = text.substring(0, text.length - 1)
        trimEnd += 1
    }

    // The second delete's range is computed after the first delete has run, so it uses the
    // shortened length. For "\n\nab\n": trimStart 2 and trimEnd 1, the first delete leaves "ab\n"
    // of length 3, and delete(2, 3) leaves "ab".
    return spannable.delete(0, trimStart).delete(spannable.length - trimEnd, spannable.length)
}
