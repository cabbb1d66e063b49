/*
 * Bitmap access: a notification image that may be null, filling a caller-owned LRU cache keyed by
 * Int, quality-aware fetching and invalidation by path.
 */
package fr.telrobex.player.manager

import android.graphics.Bitmap

import androidx.collection.LruCache

import fr.telrobex.player.offline.FtvOfflineQuality
import fr.telrobex.player.util.InternalApi

@InternalApi
interface ImageProvider {
    fun getNotificationImage(mediaPath: String): Bitmap?
    fun loadInCache(prevImages: LruCache<Int, Bitmap>, i: Int, mediaPath: String, height: Int, width: Int)
    fun fetchImage(imagePath: String, quality: FtvOfflineQuality)
    fun invalidateImage(mediaPath: String)
}
