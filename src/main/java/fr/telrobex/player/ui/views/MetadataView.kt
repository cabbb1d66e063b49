/*
 * Shows a title, an optional subtitle and an optional icon from the live metadata listener for the
 * current video, and tells the caller whether there is anything to show. shouldShow is the entry
 * point. It gets titles from MetadataUtils, fills the text views through updateTitles, then
 * decides on the icon in updateImage. The accessibility text is rebuilt from the current title and
 * subtitle views, after prefixContentDescription, which the owner sets.
 */
package fr.telrobex.player.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso

import fr.telrobex.player.core.control.LiveMetadataListener
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.extensions.isVisible
import fr.telrobex.player.ui.R
import fr.telrobex.player.utils.MetadataTitles
import fr.telrobex.player.utils.MetadataUtils
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre

/**
 * Interface into [FtvPlayerView] to display video title
 */
@SuppressLint("ViewConstructor")
internal class MetadataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.ftv_player_metadata_image) }
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.ftv_player_metadata_title) }
    private val subtitleView: TextView by lazy { findViewById<TextView>(R.id.ftv_player_metadata_subtitle) }
    internal var prefixContentDescription: String = ""

    init {
        // Inflation is skipped in the layout editor preview, so the lazy child views are absent
        // there.
        if (!isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.ftv_player_metadata_view, this)
        }
    }

    /**
     * Updates the view to display metadata [video]
     *
     * @param video          the video
     * @param listener       the liveMetadata listener
     * @param timeshiftProgramHasStarted   if a timeshift program has started
     *
     * @return true if metadata show be show, false otherwise
     */
    internal fun shouldShow(
        video: FtvVideo?,
        listener: LiveMetadataListener?,
        timeshiftProgramHasStarted: Boolean
    ): Boolean {
        // A null video returns false without touching the views, which keep whatever they last
        // showed.
        if (video == null) return false
        val titles: MetadataTitles? =
            MetadataUtils.getTitles(video, listener, timeshiftProgramHasStarted)
        updateTitles(titles?.title, titles?.subtitle)

        // hasTitles is false when getTitles returns null, so the icon then depends only on the
        // live and timeshift conditions.
        updateImage(video, listener, titles?.isNotEmpty() ?: false, timeshiftProgramHasStarted)

        return titles != null && titles.isNotEmpty()
    }

    private fun updateImage(
        video: FtvVideo,
        listener: LiveMetadataListener?,
        hasTitles: Boolean,
        timeshiftProgramHasStarted: Boolean
    ) {
        val liveVideo = video.isLive()
        val timeshiftMode = video.infoOeuvre?.timeshiftMode
        if (shouldDisplayImageView(liveVideo, hasTitles, timeshiftMode, timeshiftProgramHasStarted)) {
            imageView.visibility = View.VISIBLE
            val imgResId = listener?.icon?.resId

            // A nonzero resource id wins over a URL. With neither, the image is hidden even though
            // shouldDisplayImageView allowed it. A URL is loaded by Picasso, scaled to fit inside
            // the view.
            if (imgResId != null && imgResId != 0) {
                imageView.setImageResource(imgResId)
            } else if (listener?.icon?.url.isNullOrEmpty().not()) {
                val imageUrl = listener?.icon?.url
                Picasso.get().load(imageUrl)
                    .fit()
                    .centerInside()
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    private fun updateTitles(title: String?, subTitle: String?) {
        // With both texts present, both are shown. Otherwise the one available goes into titleView
        // and the subtitle is hidden and cleared. Example: title null and subtitle "News" puts
        // "News" in titleView. If both are empty, titleView gets the empty or null subtitle.
        if (title.isNullOrEmpty().not() && subTitle.isNullOrEmpty().not()) {
            titleView.text = title
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = subTitle
        } else {
            titleView.text = if (title.isNullOrEmpty().not()) title else subTitle
            subtitleView.visibility = View.GONE
            subtitleView.text = ""
        }
    }

    private fun shouldDisplayImageView(liveVideo: Boolean,
                                       hasTitles: Boolean,
                                       timeshiftMode: InfoOeuvre.TimeshiftMode?,
                                       timeshiftProgramHasStarted: Boolean): Boolean {
        // The image is shown only for live videos, and then either when titles exist or when
        // timeshift mode is AUTO and the program has not started. Example: live, AUTO, not started
        // and no titles gives true; not live always gives false.
        return liveVideo && ((timeshiftMode == InfoOeuvre.TimeshiftMode.AUTO && !timeshiftProgramHasStarted) || hasTitles)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The subtitle is appended only when the title is non-empty. A subtitle cleared by
        // updateTitles still adds the separating space.
        val contentDesc: String = if (titleView.text.isNullOrEmpty()) "" else {
            titleView.text.toString() + " " + subtitleView.text
        }
        info?.text  = "$prefixContentDescription $contentDesc"
    }

    internal fun isImageVisible() = isVisible && imageView.isVisible
}
