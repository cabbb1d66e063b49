/*
 * Contract for cache timing: a configurable max age, a fixed lifetime and a last-backup timestamp.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache

interface LocalCache {
    val maxAgeInSeconds: Int
    fun updateMaxAgeInSeconds(newMaxAge: Int)

    val cacheDuration: Long

    val latestStoredCacheBackupTime: Long
    fun saveNewStoredCacheBackupTime()
}
