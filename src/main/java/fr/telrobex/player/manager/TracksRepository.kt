/*
 * Persists and restores a pair of track formats through a Context. getTracks may return null, and
 * either element of the pair may be null.
 */
package fr.telrobex.player.manager

import android.content.Context

import fr.telrobex.player.core.video.TrackFormat

import kotlin.Pair

interface TracksRepository {

    companion object {
        const val PREFS_SUBTITLE_DISABLED = "-1"
    }

    fun getTracks(context: Context): Pair<TrackFormat?, TrackFormat?>?

    fun saveTracks(context: Context, tracks: Pair<TrackFormat?, TrackFormat?>)
}
