/*
 * Describes how playback started relative to preroll ads, as a sealed class with three cases. The
 * audio track, subtitle track, speed and quality fields live on the base and default to null. Only
 * AFTER_ADS and WITHOUT_ADS forward values for them.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.ads.NoPrerollCause
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.util.InternalApi
import fr.telrobex.player.util.QualityUtils

@InternalApi
sealed class StartPlayerAction(val audioTrack: TrackFormat? = null,
                                        val subtitleTrack: TrackFormat? = null,
                                        val speed: Float? = null,
                                        val quality: QualityUtils.Quality? = null) {

    /**
     * Passes no arguments to the base, so a BEFORE_ADS value always reports null for track, speed
     * and quality. Its ad estimates may also be null.
     */
    class BEFORE_ADS(val estimatedAdsDuration: Int?,
                     val estimatedAdNumber: Int?) : StartPlayerAction()

    /**
     * Holds the actual ad duration and count as non-null next to the nullable estimates, so one
     * event can compare them.
     */
    class AFTER_ADS(val actualAdsDuration: Int,
                    val actualAdNumber: Int,
                    val estimatedAdsDuration: Int?,
                    val estimatedAdNumber: Int?,
                    audioTrack: TrackFormat?,
                    subtitleTrack: TrackFormat?,
                    speed: Float?,
                    quality: QualityUtils.Quality?) : StartPlayerAction(audioTrack, subtitleTrack, speed, quality)

    /**
     * The cause may be null, and the playback settings are forwarded to the base the same way as
     * in AFTER_ADS.
     */
    class WITHOUT_ADS(val noPrerollCause: NoPrerollCause?,
                      audioTrack: TrackFormat?,
                      subtitleTrack: TrackFormat?,
                      speed: Float?,
                      quality: QualityUtils.Quality?) : StartPlayerAction(audioTrack, subtitleTrack, speed, quality)
}
