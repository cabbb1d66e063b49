package fr.telrobex.player.core.pip

/**
 * The actions shown in the picture-in-picture window.
 */
enum class PiPActionType {
    PLAY, AUDIO, BACKWARD, FORWARD
}
