/*
 * Loads images into ImageViews through Glide, with a placeholder shown while loading and an error
 * image shown on failure. Each method loads the placeholder resource itself when the URL is empty.
 * The methods differ by transform: fitCenter, fitCenter with a square size override, centerInside,
 * or no transform with the memory cache skipped. GlideInstance is a function object, so calling it
 * with the view's context returns Glide.with for that context.
 */
package fr.telrobex.francetvsport.arch.presentation.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

object GlideHelper {
    private const val DEFAULT_STICKER_HEIGHT_DP = 120
    private const val DEFAULT_STICKER_WIDTH_DP = 213

    private object GlideInstance: (Context) -> RequestManager {
        override fun invoke(context: Context): RequestManager =
            Glide.with(context)
    }

    fun fulfill(imageUrl: String, placeHolder: Int, errorPlaceHolder: Int, imageView: ImageView) {
        if (imageUrl.isNotEmpty()) {
            // The error image covers a failed URL load; an empty URL never reaches this request.
            GlideInstance(imageView.context).load(imageUrl)
                .placeholder(placeHolder)
                .error(errorPlaceHolder)
                .fitCenter()
                .into(imageView)
        } else {
            GlideInstance(imageView.context).load(placeHolder)
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * squareWidth is in dp and becomes both the width and the height in px. For example, 100 dp at
     * a density of 2.0 gives a 200x200 override.
     */
    fun fulfillSquare(imageUrl: String, placeHolder: Int, errorPlaceHolder: Int, imageView: ImageView, squareWidth:Int) {
        val context = imageView.context
        if (imageUrl.isNotEmpty()) {

            GlideInstance(context).load(imageUrl)
                .placeholder(placeHolder)
                .error(errorPlaceHolder)
                .override(with(ContextExt) { context.toPx(squareWidth) })
                .fitCenter()
                .into(imageView)
        } else {
                GlideInstance(context).load(placeHolder)
                    .fitCenter()
                    .into(imageView)
        }
    }

    /**
     * Builds the same request as fulfill.
     */
    fun fulfillThumbnail(imageUrl: String, placeHolder: Int, errorPlaceHolder: Int, imageView: ImageView) {
        val context = imageView.context
        if (imageUrl.isNotEmpty()) {
            GlideInstance(context).load(imageUrl)
                .placeholder(placeHolder)
                .error(errorPlaceHolder)
                .fitCenter()
                .into(imageView)
        } else {
            GlideInstance(imageView.context).load(placeHolder)
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * centerInside applies only to URL loads; the empty-URL path still uses fitCenter.
     */
    fun centerInside(imageUrl: String, placeHolder: Int, errorPlaceHolder: Int, imageView: ImageView) {
        if (imageUrl.isNotEmpty()) {
            GlideInstance(imageView.context).load(imageUrl)
                .placeholder(placeHolder)
                .error(errorPlaceHolder)
                .centerInside()
                .into(imageView)
        } else {
            GlideInstance(imageView.context).load(placeHolder)
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * No transform is set, so Glide chooses one from the view's scale type. Skipping the memory
     * cache makes each load decode the image again instead of reusing a cached bitmap.
     */
    fun fulfillScaled(imageUrl: String, placeHolder: Int, errorPlaceHolder: Int, imageView: ImageView) {
        if (imageUrl.isNotEmpty()) {
            GlideInstance(imageView.context).load(imageUrl)
                .placeholder(placeHolder)
                .error(errorPlaceHolder)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(imageView)
        } else {
            GlideInstance(imageView.context).load(placeHolder)
                .into(imageView)
        }
    }
}
