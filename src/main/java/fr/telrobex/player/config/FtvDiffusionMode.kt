package fr.telrobex.player.config

/**
 * Defines the used mode to display video.
 */
enum class FtvDiffusionMode {
    /**
     * Video is simply displayed within FtvPlayingActivity.
     */
    SINGLE,
    /**
     * The full video list on the current page is displayed within FtvPlayingActivity.
     */
    TUNNEL,
    /**
     * Same as [TUNNEL] but TunnelView is displayed at startup by default to show all videos for the user to choose from before playback.
     */
    TUNNEL_FIRST
}
