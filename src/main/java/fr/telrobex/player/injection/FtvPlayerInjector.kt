/*
 * Declares the factories that build the player's internal collaborators: the NPAW plugin, the
 * events manager, the AT Internet and estat trackers, the DAI manager and the P2P manager. Each
 * factory takes a context. The three tracking factories also take the current video session, which
 * is where their consent flags come from.
 */
package fr.telrobex.player.injection

import android.content.Context
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.scheduler.DaiRetriever
import fr.telrobex.player.core.video.player.p2p.P2pManager
import fr.telrobex.player.manager.DaiManager
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.tracking.atinternet.AtInternetTracker
import fr.telrobex.player.tracking.estat.EStatManager
import fr.telrobex.player.tracking.npaw.NpawPlugin
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.util.InternalApi
import kotlin.coroutines.CoroutineContext

/**
 * Injection de dépendances privées
 */
@InternalApi
interface FtvPlayerInjector {

    /**
     * The nullable return lets an implementation build no plugin at all, and callers must cope
     * with that.
     */
    fun getNpawPlugin(context: Context, videoSession: FtvVideoSession): NpawPlugin?

    fun getEventsManager(context: Context): EventsManager

    fun getAtInternetTracker(context: Context, videoSession: FtvVideoSession): AtInternetTracker

    fun getEstatManager(context: Context, videoSession: FtvVideoSession, attrs: FtvPlayerAttrs, listener: EStatManager.Listener): EStatManager

    /**
     * The caller supplies the coroutine context here, so the DAI manager is not bound to any scope
     * the injector owns.
     */
    fun getDaiManager(
        context: Context,
        uiManager: UiManager,
        daiRetriever: DaiRetriever,
        coroutineContext: CoroutineContext,
        eventsManager: EventsManager,
    ): DaiManager

    fun getP2pManager(context: Context): P2pManager
}
