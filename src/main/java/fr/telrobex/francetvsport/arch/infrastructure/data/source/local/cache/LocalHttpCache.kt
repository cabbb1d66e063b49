/*
 * Owns a 150 MiB OkHttp disk cache in the app cache directory and evicts it when the backup time
 * is older than cacheDuration. LocalCache members delegate to the injected instance, whose
 * timestamp is read and reset here.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject

import okhttp3.Cache

import timber.log.Timber

private const val OK_HTTP_CACHE_SIZE = 150L * 1024L * 1024L

class LocalHttpCache @Inject constructor(
    @ApplicationContext context: Context,
    private val localCache: LocalCache,
) : LocalCache by localCache {
    val cache = Cache(
        context.cacheDir,
        OK_HTTP_CACHE_SIZE,
    )

    @Throws(IOException::class)
    fun checkCacheAvailability() {
        if (shouldDeleteCache()) {
            deleteCache()
            // Resetting the timestamp after eviction stops checks within the next cacheDuration
            // from evicting again.
            saveNewStoredCacheBackupTime()
        }
    }

    private fun shouldDeleteCache(): Boolean {
        val diff = System.currentTimeMillis() - latestStoredCacheBackupTime
        val shouldDelete = diff > cacheDuration
        if (shouldDelete) {
            Timber.i("cache is dead (diff=$diff)")
        } else {
            Timber.i("cache is still alive (diff=$diff)")
        }
        return shouldDelete
    }

    @Throws(IOException::class)
    private fun deleteCache() {
        cache.evictAll()
    }
}
