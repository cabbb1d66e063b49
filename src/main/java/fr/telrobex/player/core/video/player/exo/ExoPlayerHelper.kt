package fr.telrobex.player.core.video.player.exo

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.util.MimeTypes

import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.core.video.TrackFormat.Companion.VALUE_QAD
import fr.telrobex.player.core.video.TrackFormat.Companion.VALUE_QTZ

object ExoPlayerHelper {

    data class TrackCandidate(
        val format: Format,
        val groupIndex: Int = -1,
        val trackIndex: Int = -1
    )

    /**
     * Groups and then tracks are scanned in order, so the first match wins within each preference
     * level. Every returned candidate carries real indices, never the -1 defaults.
     */
    fun findTrackCandidate(
        trackGroupArray: TrackGroupArray,
        trackFormat: TrackFormat,
        type: TrackType
    ): TrackCandidate? {

        val subtitlesSecondOption: MutableList<TrackCandidate> = mutableListOf()
        val audioSecondOption: MutableList<TrackCandidate> = mutableListOf()

        for (groupIndex in 0 until trackGroupArray.length) {
            val trackGroup: TrackGroup = trackGroupArray[groupIndex]
            for (trackIndex in 0 until trackGroup.length) {
                val format: Format = trackGroup.getFormat(trackIndex)
                if (
                    checkTrackUniqueness(format, trackFormat, type)
                    && checkFormatMimeType(type, format.sampleMimeType)
                ) {
                    when (type) {
                        // Subtitles must match the language exactly. An mp4-container track is
                        // returned at once; otherwise a vtt-container one, else the first match.
                        TrackType.SUBTITLE -> {
                            // Exit if mp4 extracted format found
                            if (format.containerMimeType == MimeTypes.APPLICATION_MP4) {
                                return TrackCandidate(format, groupIndex, trackIndex)
                            }
                            // Store all other possible matches to make sure we can return something
                            subtitlesSecondOption.add(TrackCandidate(format, groupIndex, trackIndex))
                        }
                        // checkTrackUniqueness already accepts an exact language, so
                        // audioSecondOption only ever holds qad/qtz swaps.
                        TrackType.AUDIO -> {
                            // Exit if exact matching audio track found
                            if (format.language == trackFormat.lang) {
                                return TrackCandidate(format, groupIndex, trackIndex)
                            }
                            // Store all other possible matches to make sure we can return something if regular validation fails
                            audioSecondOption.add(TrackCandidate(format, groupIndex, trackIndex))
                        }
                        TrackType.VIDEO -> {
                            // Exit immediately if format found
                            return TrackCandidate(format, groupIndex, trackIndex)
                        }
                    }
                }
            }
        }
        return when (type) {
            TrackType.SUBTITLE ->
                // Prefer a vtt candidate, otherwise the first one, or null if none was found
                subtitlesSecondOption.firstOrNull { it.format.containerMimeType == MimeTypes.TEXT_VTT }
                    ?: subtitlesSecondOption.firstOrNull()
            TrackType.AUDIO ->
                // Return regular (non accurate) candidate
                audioSecondOption.firstOrNull()
            TrackType.VIDEO -> null
        }
    }

    fun checkTrackUniqueness(
        format: Format,
        trackFormat: TrackFormat,
        type: TrackType
    ): Boolean {

        when (type) {
            TrackType.SUBTITLE -> {
                // Two null languages compare equal, so a TrackFormat with a null lang matches
                // untagged tracks.
                return trackFormat.lang == format.language
            }
            TrackType.AUDIO -> {
                // Audio formats qad and qtz are treated as the same audio language
                return trackFormat.lang == format.language
                        || (trackFormat.lang == VALUE_QAD && format.language == VALUE_QTZ)
                        || (trackFormat.lang == VALUE_QTZ && format.language == VALUE_QAD)
            }
            TrackType.VIDEO -> {
                // Video matches on height only, so among tracks of equal height the first one is
                // taken.
                return format.height == trackFormat.height
            }
        }
    }

    /**
     * MimeTypes.getTrackType gives C.TRACK_TYPE_UNKNOWN for null or unrecognised mime types, so
     * such tracks match only if exoPlayerKey is that value.
     */
    fun checkFormatMimeType(type: TrackType, mimeType: String?): Boolean =
        type.exoPlayerKey == MimeTypes.getTrackType(mimeType)
}
