package fr.telrobex.player.config

/**
 * Defines the reason of a play for a video.
 */
enum class PlayOrigin {
    /**
     * Default play. Most of the time it's the first played video.
     */
    EXTERNAL,
    /**
     * Play due to a click on play from the coming next view.
     */
    COMING_NEXT,
    /**
     * Play due to a click on the next button.
     */
    NEXT_BUTTON,
    /**
     * Play due to an auto next video.
     */
    AUTO_NEXT,
    /**
     * Play due to a click on the previous button.
     */
    PREVIOUS_BUTTON,
    /**
     * Play due to a click on one of the tunnel view thumbnails.
     */
    ZAPPING,
    /**
     * Play due to the display of the tunnel view. The current video is rapidly played to show it in the tunnel.
     */
    TUNNEL_VIEW
}
