/*
 * Draws a thumbnail preview above the seek bar while the user drags it. Thumbnails come from
 * sprite sheet images, each a 10 by 10 grid with one sprite per 1.92 seconds. Each sheet is
 * fetched through the offline provider or Picasso and kept in an LruCache keyed by sheet index.
 * onUpdatePosition maps the position to an x coordinate and a sprite index, then updateCanvas cuts
 * that sprite out of its cached sheet and hands it to the SpriteSheetView. A missing sheet
 * triggers a fetch while the previous frame is drawn again, and devices with too little memory are
 * drawn with a null bitmap.
 */
package fr.telrobex.player.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.collection.LruCache
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import fr.telrobex.player.offline.FtvOfflineProvider
import fr.telrobex.player.ui.views.SpriteSheetView
import fr.telrobex.player.util.DeviceUtil
import fr.telrobex.player.util.TimeUtil
import fr.telrobex.player.util.logger.Log
import kotlin.math.abs

class SpriteSheetManager (val context: Context, private val offlineProvider: FtvOfflineProvider?, private val spriteSheetView: SpriteSheetView) {

    private var position = 0
    private var bitmap: Bitmap? = null
    private var spriteSheetUrls: Array<String>? = null
    private val sourceRect = Rect()
    private var minXPosition: Int = 0
    private var maxXPosition: Int = 0
    private var xPos: Int = 0
    /**
     * Keyed by sheet index, matching the index into spriteSheetUrls.
     */
    private var cache: LruCache<Int, Bitmap>
    /**
     * Holds each Picasso target strongly until its load succeeds or fails, so it cannot be
     * collected before the callback runs.
     */
    private val pendingTargets = mutableSetOf<Target>()

    private var sourceSize: SourceSize? = null
    private var isAvailable = false
    private var spriteIndex = 0

    init {
        // A memory class below 64 MB yields null, which disables sprite selection and fetching for
        // the whole lifetime of this manager.
        sourceSize = SourceSize.obtain(DeviceUtil.getMemoryClass(context.applicationContext))
        isAvailable = sourceSize != null
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // Capacity is three eighths of the max heap in KB, and each entry counts as its byte size
        // in KB; a 256 MB heap gives 262144 / 8 * 3 = 98304 KB.
        cache = object : LruCache<Int, Bitmap>((maxMemory / 8) * 3) {
            override fun sizeOf(key: Int, bitmap: Bitmap): Int {
                return bitmap.byteCount / 1024
            }
        }
        // With a zero duration, 0 / 0f is NaN and NaN.toInt() gives 0, so xPos starts at 0 and the
        // view is drawn once with no bitmap.
        onUpdatePosition(
            0,
            0
        )
    }

    companion object {
        private const val LOG_TAG = "SpriteSheetView"
        private const val SOURCE_SPRITE_COLUMN_NB = 10
        private const val SOURCE_SPRITE_ROW_NB = 10
        private const val SOURCE_SPRITE_PER_PAGE = SOURCE_SPRITE_COLUMN_NB * SOURCE_SPRITE_ROW_NB
        private const val SOURCE_SPRITE_INTERVAL_SECONDS = 1.92f
        /**
         * Minimum change in sprite index, about 7.7 seconds of video, before the preview switches
         * frame.
         */
        private const val DELTA_SPRITE_INDEX = 4
    }

    fun onUpdatePosition(positionSec: Int, durationSec: Int) {
        this.position = positionSec
        // Linear interpolation between the min and max x: with min 100 and max 900, 30 of 120
        // seconds gives 800 * 0.25 + 100 = 300.
        this.xPos = ((maxXPosition - minXPosition) * (positionSec / durationSec.toFloat()) + minXPosition).toInt()

        if (isAvailable) {
            // Only switch sprite once the new one is far enough from the current one
            val sprite = (positionSec / SOURCE_SPRITE_INTERVAL_SECONDS).toInt()
            // At 100 s the sprite is 52; from a current index of 50 that is a difference of 2, so
            // the preview keeps showing sprite 50.
            if (abs(spriteIndex - sprite) >= DELTA_SPRITE_INDEX) {
                this.spriteIndex = sprite
            }
        }

        updateCanvas()
    }

    fun onUpdadeSpriteSheetUrls(spriteSheetUrls: Array<String>?) {
        /* If the SpriteSheets has changed, we need to clear the cache of the older one to get the new bitmaps */
        try {
            // Old sheets are dropped first so bitmaps from a previous URL list are not shown under
            // the same indices; an exception here is only logged.
            cache.evictAll()
        } catch (e: Exception) {
            Log.d(LOG_TAG, e.message)
        }
        this.spriteSheetUrls = spriteSheetUrls
        spriteSheetUrls?.let { urlArray ->
            if (urlArray.isNotEmpty()) {
                // Every sheet is requested up front rather than on demand.
                for (i in urlArray.indices) {
                    fetchImage(i)
                }
            }
        }
    }

    fun onStartTrackingTouch() {
        spriteSheetView.visibility = View.VISIBLE
    }

    fun onStopTrackingTouch() {
        spriteSheetView.visibility = View.GONE
        // The next drag shows nothing until updateCanvas finds the needed sheet in the cache.
        bitmap = null
    }

    fun setMinMaxPositions(min: Int, max: Int) {
        minXPosition = min
        maxXPosition = max
    }

    /**
     * Decode size of a full sheet; sprite size is that divided by the grid, so 1280 x 720 gives
     * 128 x 72 sprites and 850 x 480 gives 85 x 48.
     */
    private enum class SourceSize constructor(pWidth: Int, pHeight: Int) {
        FullResolution(1280, 720),
        Medium(850, 480);

        var decodeWidthPx: Int = pWidth
        var decodeHeightPx: Int = pHeight
        var spriteWidthPx: Int = pWidth / SOURCE_SPRITE_COLUMN_NB
        var spriteHeightPx: Int = pHeight / SOURCE_SPRITE_ROW_NB

        companion object {
            private val MEMORY_HIGH = 128
            private val MEMORY_MEDIUM = 64

            /**
             * 128 MB or more picks FullResolution, 64 to 127 MB picks Medium.
             */
            internal fun obtain(memoryClassMB: Int): SourceSize? {
                return  when {
                    memoryClassMB >= MEMORY_HIGH -> {
                        FullResolution
                    }
                    memoryClassMB >= MEMORY_MEDIUM -> {
                        Medium
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    private fun fetchImage(index: Int) {
        spriteSheetUrls?.let { urlArray ->
             sourceSize?.let { size ->
                 if (index < urlArray.size) {
                     if (offlineProvider != null) {
                         // The offline provider receives the cache, the sheet index and the decode
                         // size directly.
                         offlineProvider.loadInCache(cache, index, urlArray[index], size.decodeHeightPx, size.decodeWidthPx)
                     } else {
                         val picassoToTarget = object : Target {
                             override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
                                 pendingTargets.remove(this)
                                 // A null bitmap leaves the cache unchanged.
                                 bitmap?.let { cache.put(index, it) }
                             }

                             override fun onBitmapFailed(e: Exception?, errorDrawable: android.graphics.drawable.Drawable?) {
                                 pendingTargets.remove(this)
                                 // A failed load leaves no entry, so a later updateCanvas for this
                                 // sheet requests it again.
                                 cache.remove(index)
                             }

                             override fun onPrepareLoad(placeHolderDrawable: android.graphics.drawable.Drawable?) {
                                 cache.remove(index)
                             }
                         }

                         // NO_STORE skips writing the decoded sheet into Picasso's memory cache;
                         // this LruCache keeps it instead.
                         val requestCreator = Picasso.get()
                             .load(urlArray[index])
                             .memoryPolicy(MemoryPolicy.NO_STORE)
                             .resize(size.decodeWidthPx, size.decodeHeightPx)
                         pendingTargets.add(picassoToTarget)
                         requestCreator?.into(picassoToTarget)
                     }
                 }
            }
        }
    }

    private fun updateCanvas() {
        if (isAvailable && spriteSheetUrls != null) {
            // Sprite 152 falls on sheet 1, as sprite 52 of that sheet.
            val targetIndex = spriteIndex / SOURCE_SPRITE_PER_PAGE
            val targetBitmap = cache.get(targetIndex)
            if (targetBitmap != null) {
                bitmap = targetBitmap
                val spriteIndexInPage = spriteIndex - (targetIndex * SOURCE_SPRITE_PER_PAGE)
                sourceSize?.let {
                    // Sprite 52 sits at column 2, row 5, so at FullResolution the source rect
                    // starts at (256, 360) and spans 128 x 72.
                    val srcX = ((spriteIndexInPage) % SOURCE_SPRITE_COLUMN_NB) * it.spriteWidthPx
                    val srcY = (spriteIndexInPage / SOURCE_SPRITE_ROW_NB) * it.spriteHeightPx
                    sourceRect.set(srcX, srcY, srcX + it.spriteWidthPx, srcY + it.spriteHeightPx)
                }
            } else {
                // Until the sheet arrives, the previous bitmap and rect are drawn again.
                fetchImage(targetIndex)
            }
        }
        // Runs even when thumbnails are unavailable, so the x position and time text still update.
        spriteSheetView.draw(bitmap, sourceRect, xPos, TimeUtil.formatTime(position))
    }

}
