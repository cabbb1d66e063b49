package fr.telrobex.player.core.video.player.exo

import com.google.android.exoplayer2.C

/**
 * A kind of track, with ExoPlayer's renderer type for it.
 */
enum class TrackType(val exoPlayerKey: Int) {
    SUBTITLE(C.TRACK_TYPE_TEXT),
    AUDIO(C.TRACK_TYPE_AUDIO),
    VIDEO(C.TRACK_TYPE_VIDEO)
}
