/*
 * Sends screen views to the DMP as page_view events, gated by the DMP consent status stream. The
 * init block collects dmpCmpStatus in the app coroutine context. The first OPT_IN runs setupConfig
 * once, which rebuilds DMPManager.config on each advertising id emission. OPT_IN enables sending,
 * OPT_OUT and EXEMPTED disable it, and any other status leaves the flag as it is. sendEvent drops
 * events while disabled, including all events before the first OPT_IN.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.dmp.DMPConfig
import fr.telrobex.dmp.DMPManager
import fr.telrobex.dmp.data.model.Event
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpStatus
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.ScreenViewEvent
import fr.telrobex.francetvsport.arch.domain.tracking.TrackingEvent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Passed as the first three DMPConfig arguments on every config rebuild.
 */
private const val appId = "YOUR_DMP_APP_ID"
private const val secret = "YOUR_DMP_SECRET"
private const val keyId = "YOUR_DMP_KEY_ID"

class DmpTracker @Inject constructor(
    @ApplicationContext val appContext: Context,
    coroutineScopeProvider: CoroutineScopeProvider,
    private val userAdvertisingIdProvider: UserAdvertisingIdProvider,
    cmpConfiguration: CmpConfiguration,
    private val propertiesExtractor: PropertiesExtractor
) : EventTracker, CoroutineScope {

    /**
     * Implementing CoroutineScope lets the init collector and setupConfig launch into the app-wide
     * context.
     */
    override val coroutineContext = coroutineScopeProvider.provideAppCoroutineContext()

    /**
     * Keeps a repeated OPT_IN from calling setupConfig again, which would add a second advertising
     * id collector.
     */
    private val hasBeenInitialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Follows every status change, so a later OPT_OUT stops sending without undoing the config
     * already built.
     */
    private val isEnabled: AtomicBoolean = AtomicBoolean(false)

    init {
        cmpConfiguration.dmpCmpStatus
            .onEach { dmpStatus ->
                Timber.tag("CmpConfiguration").d("dmpStatus: received $dmpStatus")
                when (dmpStatus) {
                    CmpStatus.OPT_IN -> {
                        // The get and set are separate calls; this works because a single
                        // collector handles statuses one at a time.
                        if (hasBeenInitialized.get().not()) {
                            setupConfig()
                            hasBeenInitialized.set(true) }
                        isEnabled.set(true) }
                    CmpStatus.OPT_OUT,
                    CmpStatus.EXEMPTED -> isEnabled.set(false)
                    else -> {}
                }
            }
            .launchIn(this)
    }

    private fun setupConfig() {
        // Each advertising id emission replaces the global DMPManager config, and this collector
        // runs in the same app context.
        userAdvertisingIdProvider.advertisingId
            .onEach {
                Timber.d("setupConfig advertisingId $it")
                // A null id becomes an empty string in the fourth and fifth arguments. An id "abc" gives
                // "mob:and:raw:abc".
                DMPManager.config = DMPConfig(appId, secret, keyId, it ?: "", it?.let { id -> "mob:and:raw:$id" } ?: "")
            }
            .launchIn(this)
    }

    /**
     * Only ScreenViewEvent is forwarded, with its properties taken from
     * PropertiesExtractor.toHashMap.
     */
    override fun sendEvent(event: TrackingEvent) {
        if (!isEnabled.get()) return
        when (event) {
            is ScreenViewEvent -> DMPManager.sendEvent(
                appContext,
                Event("page_view", propertiesExtractor.toHashMap(event))
            )
            else -> {}
        }
    }

    @Deprecated("sample code")
    private fun retrieveSegments() {
        launch {
            val result = DMPManager.getSegments()
        }
    }

    @Deprecated("sample code")
    private fun mapDmpEvent(
        nom_page: String,
        categorie: Array<String>,
        sous_categorie: String?,
        type_contenu: String,
        mot_cle_article: String?,
        temps_passe: Float,
        consentPerso: String,
        consentDisplay: String,
        type: String,
        session_status: String,
        user_agent_id: String?,
        app_id: String,
        ts: String,
        user_account_id: String?,
        format_video: String?
    ): HashMap<String, Any> = HashMap<String, Any>().apply {
        // A nullable argument is added only when non-null, so a null field has no key. For
        // example, sous_categorie = null leaves no sous_categorie entry.
        put("offre", "ftvsport")
        put("nom_page", nom_page)
        put("categorie", categorie)
        if (sous_categorie != null) put("sous_categorie", sous_categorie)
        put("type_contenu", type_contenu)
        if (mot_cle_article != null) put("mot_cle_article", mot_cle_article)
        put("temps_passe", temps_passe)
        put("consentPerso", consentPerso)
        put("consentDisplay", consentDisplay)
        put("\$type}", type)
        // The \$ escape puts a literal dollar sign in the key, so "\$ts" becomes the key $ts.
        put("\$session_status", session_status)
        if (user_agent_id != null) put("\$user_agent_id", user_agent_id)
        put("\$app_id", app_id)
        put("\$ts", ts)
        if (user_account_id != null) put("\$user_account_id", user_account_id)
        if (format_video != null) put("format_video", format_video)
    }
}
