/*
 * Classifies source-type playback errors: one walks the whole cause chain for a behind-live-window
 * error, the other checks only the loader wrapper's direct cause for an index error.
 */
package fr.telrobex.player.util.extensions

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.upstream.Loader

internal fun ExoPlaybackException.isBehindLiveWindow(): Boolean {
    if (type != ExoPlaybackException.TYPE_SOURCE) {
        return false
    }

    // Walks every nested cause, so a wrapped BehindLiveWindowException at any depth still counts.
    var cause: Throwable? = sourceException
    while (cause != null) {
        if (cause is BehindLiveWindowException) {
            return true
        }
        cause = cause.cause
    }

    return false
}

internal fun ExoPlaybackException.isIndexOutOfBounds(): Boolean {
    if (type != ExoPlaybackException.TYPE_SOURCE) {
        return false
    }

    val sourceException = sourceException
    return sourceException is Loader.UnexpectedLoaderException && sourceException.cause is IndexOutOfBoundsException
}
