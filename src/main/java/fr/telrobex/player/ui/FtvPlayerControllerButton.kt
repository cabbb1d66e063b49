/*
 * Names every button a controller view can report through UiManager.Listener.onItemClick, such as
 * the ads controller's item clicks.
 */
package fr.telrobex.player.ui

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class FtvPlayerControllerButton {
    NEXT, PREV,
    FULLSCREEN_IN, FULLSCREEN_OUT,
    PICTURE_IN_PICTURE,
    PLAY, PAUSE, STOP,
    BACK_ARROW,
    ACCESSIBILITY, ACCESSIBILITY_SETTINGS,
    SETTINGS,
    TIMESHIFT_TO_LIVE, TIMESHIFT_TO_BEGINNING, TIMESHIFT_TO_PROGRAM_BEGINNING,
    CLICK_THROUGH,
    COMING_NEXT,
    RETRY,
    RELOAD;
}
