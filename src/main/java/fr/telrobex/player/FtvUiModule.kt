/*
 * Factory that builds the standard UI manager and the ads UI manager, passing each one the context
 * and the shared events manager. The offline provider may be null and is forwarded unchanged.
 */
package fr.telrobex.player

import android.content.Context

import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.offline.FtvOfflineProvider
import fr.telrobex.player.ui.AdsUiManager
import fr.telrobex.player.ui.AdsUiManagerImpl
import fr.telrobex.player.ui.FtvUiManager
import fr.telrobex.player.ui.UiModule

class FtvUiModule : UiModule {

    override fun createUiManager(
        context: Context,
        eventsManager: EventsManager,
        offlineProvider: FtvOfflineProvider?
    ) = FtvUiManager(context, eventsManager, offlineProvider)

    override fun createAdsUiManager(context: Context, eventsManager: EventsManager): AdsUiManager {
        return AdsUiManagerImpl(context, eventsManager)
    }
}
