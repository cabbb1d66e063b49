/*
 * Builds each collaborator directly through its constructor and hands the tracking ones the
 * consent flag from the video session. The NPAW plugin, the AT Internet tracker and the estat
 * manager share one lazily created IO scope. Its SupervisorJob keeps one failing child from
 * cancelling the others, and its handler only logs uncaught exceptions at debug level. The DAI
 * manager runs on the context the caller passes instead, and the events and P2P managers receive
 * only the context.
 */
package fr.telrobex.player.injection

import android.content.Context
import fr.telrobex.player.FtvPlayer
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.core.scheduler.DaiRetriever
import fr.telrobex.player.core.video.player.lumen.P2pLumenManager
import fr.telrobex.player.manager.DaiManager
import fr.telrobex.player.manager.DaiManagerImpl
import fr.telrobex.player.manager.EventsManager
import fr.telrobex.player.manager.EventsManagerImpl
import fr.telrobex.player.tracking.atinternet.AtInternetTracker
import fr.telrobex.player.tracking.estat.EStatManager
import fr.telrobex.player.tracking.npaw.NpawPlugin
import fr.telrobex.player.ui.UiManager
import fr.telrobex.player.util.ContextUtil
import fr.telrobex.player.util.logger.Log
import fr.telrobex.player.webservice.service.analytics.AnalyticsWebService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class FtvPlayerInjectorImpl : FtvPlayerInjector {

    private val handler = CoroutineExceptionHandler { _, exception ->
        Log.d(FtvPlayer.LOG_TAG, "CoroutineExceptionHandler: $exception")
    }
    /**
     * The scope is created on the first tracker request, and every tracker built afterwards shares
     * its same Job and handler.
     */
    private val coroutineScope by lazy {
        CoroutineScope(
            Dispatchers.IO + SupervisorJob() + handler
        )
    }

    override fun getNpawPlugin(context: Context, videoSession: FtvVideoSession): NpawPlugin? {
        // If no Activity can be found behind the context, no plugin is built and null is returned.
        val activity = ContextUtil.getActivity(context) ?: return null
        // The activity's application context is used to build the options, and a missing tracking
        // data or zone falls back to orEmpty().
        return NpawPlugin(
            activity,
            coroutineScope.coroutineContext,
            Dispatchers.Main,
            NpawPlugin.getOption(activity.applicationContext, videoSession, videoSession.video.trackingData?.zoneProvenance.orEmpty()),
            videoSession.consent.youboraConsent
        )
    }

    /**
     * The return type is narrowed to the implementation class, which a Kotlin override is allowed
     * to do.
     */
    override fun getEventsManager(context: Context): EventsManagerImpl = EventsManagerImpl(context)

    /**
     * It dispatches on IO and also receives the analytics web service and whether the session
     * requires login.
     */
    override fun getAtInternetTracker(context: Context, videoSession: FtvVideoSession): AtInternetTracker {
        return AtInternetTracker(
            context,
            coroutineScope.coroutineContext,
            Dispatchers.IO,
            AnalyticsWebService.getService(context),
            videoSession.consent.atInternetConsent,
            videoSession.loginRequired
        )
    }

    /**
     * Like the NPAW plugin it dispatches on Main, and it is the only tracker that also gets the
     * player attrs and a listener.
     */
    override fun getEstatManager(context: Context, videoSession: FtvVideoSession, attrs: FtvPlayerAttrs, listener: EStatManager.Listener): EStatManager {
        return EStatManager(
            context,
            coroutineScope.coroutineContext,
            Dispatchers.Main,
            attrs,
            videoSession.consent.estatConsent,
            listener
        )
    }

    override fun getDaiManager(context: Context, uiManager: UiManager, daiRetriever: DaiRetriever, coroutineContext: CoroutineContext, eventsManager: EventsManager): DaiManager {
        return DaiManagerImpl(context, uiManager, daiRetriever, coroutineContext, eventsManager)
    }

    /**
     * Each call returns a new Lumen-based manager, so this is the only P2P implementation this
     * injector ever provides.
     */
    override fun getP2pManager(context: Context): P2pLumenManager {
        return P2pLumenManager(context)
    }
}
