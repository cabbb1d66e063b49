/*
 * Contract that builds the content UI manager, whose offline provider may be null, and the ads UI
 * manager, each from a context and an EventsManager.
 */
package fr.telrobex.player.ui

import android.content.Context
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.offline.FtvOfflineProvider

/**
 * Builds the player's UI managers.
 */
interface UiModule {
    fun createUiManager(context: Context, eventsManager: EventsManager, offlineProvider: FtvOfflineProvider?): UiManager
    fun createAdsUiManager(context: Context, eventsManager: EventsManager): AdsUiManager
}
