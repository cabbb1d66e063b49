/*
 * Bundles a renderer index with an optional track candidate and its group array, reports disable
 * when the candidate is absent or either index is -1, and wraps the candidate's format.
 */
package fr.telrobex.player.core.video.player.exo

import com.google.android.exoplayer2.source.TrackGroupArray

import fr.telrobex.player.core.video.TrackFormat

data class TrackValidationData(
    var trackCandidate: ExoPlayerHelper.TrackCandidate?,
    var trackGroupArray: TrackGroupArray?,
    var rendererIndex: Int
) {
    fun shouldDisable(): Boolean {
        return trackCandidate == null
                || trackCandidate!!.groupIndex == -1
                || trackCandidate!!.trackIndex == -1
    }

    fun toTrackFormat(): TrackFormat? {
        return trackCandidate?.format?.let { TrackFormat(it) }
    }
}
