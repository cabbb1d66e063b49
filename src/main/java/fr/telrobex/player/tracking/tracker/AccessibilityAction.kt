/*
 * Enumerates the four accessibility actions that an AccessibilityEvent can report.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class AccessibilityAction {
    SHOW, AUDIO, SUBTITLE, SETTINGS;
}
