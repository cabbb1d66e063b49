/*
 * Creates FreeWheel players and allows a preroll only for ID-type videos not flagged to bypass,
 * outside picture-in-picture, with prerolls enabled, and outside the capping window since the last
 * slot ended.
 */
package fr.telrobex.player.freewheel

import fr.telrobex.player.ads.AdsConfig
import fr.telrobex.player.ads.AdsModule
import fr.telrobex.player.ads.CanShowPreroll
import fr.telrobex.player.ads.NoPrerollCause
import fr.telrobex.player.core.init.FtvVideo

class FreeWheelModule : AdsModule {
    companion object {
        // Time in milliseconds at which the last ad slot ended
        internal var latestSlotEnd: Long = 0L
    }

    override fun createPlayer(): FreeWheelPlayer = FreeWheelPlayer()

    override fun canShowPreroll(ftvVideo: FtvVideo, isPictureInPicture: Boolean): CanShowPreroll {
        if (!ftvVideo.bypassPreroll && ftvVideo.type == FtvVideo.Type.ID && !isPictureInPicture && AdsConfig.isAdsPrerollEnabled(
                ftvVideo.adsConfig?.adsOption
            )
        ) {
            return if (cappingFromGateway(ftvVideo = ftvVideo))
                CanShowPreroll.NO(cause = NoPrerollCause.CAPPING)
            else CanShowPreroll.YES
        }
        return CanShowPreroll.NO(cause = NoPrerollCause.DISABLED)
    }

    /**
     * True while at most capping seconds have passed since latestSlotEnd; e.g. capping 600 and a
     * slot ended 300000 ms ago gives 300000 <= 600000, so the preroll is capped.
     */
    private fun cappingFromGateway(ftvVideo: FtvVideo): Boolean {
        val elapsedTime = System.currentTimeMillis() - latestSlotEnd
        val capping = ftvVideo.infoOeuvre?.markers?.pub?.capping ?: 0L
        return elapsedTime <= capping * 1000L
    }
}
