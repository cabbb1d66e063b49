/*
 * Checks that three trackers shape what they send according to the consent state they are given.
 * AtInternetTracker runs against the BackEndStandIn server, and its start hit is read back from
 * the requests that server received. EStatManager is checked through the tagger it leaves in
 * Estat.taggers, and NpawPlugin through the option values it builds. Every case uses the same
 * replay video, whose markers Gson parses from inline JSON. The site variant, the stream serial
 * and the video id in the assertions all come from that text.
 */
package fr.telrobex.player

import android.os.Looper
import com.google.gson.Gson
import fr.mediametrie.mesure.library.android.Estat
import fr.mediametrie.mesure.library.android.EstatStreamingTagger.ConsentType
import fr.telrobex.player.ads.NoPrerollCause
import fr.telrobex.player.config.FtvPlayerAttrs
import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoSession
import fr.telrobex.player.tracking.atinternet.AtInternetTracker
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.consent.FtvConsent.ConsentState
import fr.telrobex.player.tracking.estat.EStatManager
import fr.telrobex.player.tracking.npaw.NpawPlugin
import fr.telrobex.player.tracking.tracker.FtvPlayerTrackEvent
import fr.telrobex.player.tracking.tracker.StartPlayerAction
import fr.telrobex.player.tracking.tracker.VideoInitEventType
import fr.telrobex.player.webservice.model.gateway.InfoOeuvre
import fr.telrobex.player.webservice.service.analytics.AnalyticsWebService
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackEndStandIn

/** Each tracker measures only as far as the consent the person gave it allows. */
@RunWith(RobolectricTestRunner::class)
class TrackerConsentTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a new FtvVideo on each call, so no two cases share one instance.
     */
    private fun replay() = FtvVideo.createFromId("100001").apply {
        // The analytics server in this JSON names the host that atStartHit later reads from
        // BackEndStandIn.
        infoOeuvre = Gson().fromJson("""{"meta": {"id": "100001"}, "video": {"duration": 4, "is_live": false},
            "markers": {"analytics": {"isTrackingEnabled": true, "idSite": 4242, "variant": "sport",
            "server": "https://logs1238.xiti.com/hit.xiti", "videoType": "replay"},
            "estat": {"serial": "201", "streamName": "finale-100m"}}}""", InfoOeuvre::class.java)
    }

    /**
     * Returns the query of the first hit that reached the collector after this call began.
     * Counting the earlier hits first keeps a previous call's hit in the same test from being
     * read.
     */
    private fun atStartHit(consent: ConsentState): Map<String, String> {
        BackEndStandIn.ensureStarted()
        val before = BackEndStandIn.received("logs1238.xiti.com").size
        val tracker = AtInternetTracker(context, SupervisorJob() + Dispatchers.Main, Dispatchers.IO,
            AnalyticsWebService.getService(context), consent, false)
        // A start event without ads, with cause EMPTY_ADS. In the consented hit, stc is expected
        // to report that no advertising was returned.
        tracker(FtvPlayerTrackEvent.PlayerStartEvent(StartPlayerAction.WITHOUT_ADS(NoPrerollCause.EMPTY_ADS, null, null, null, null)), replay())
        // The hit is sent off the test thread. Each round advances the main looper by 50 ms of
        // Robolectric time and then waits 10 ms of real time, for up to 200 rounds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            BackEndStandIn.received("logs1238.xiti.com").drop(before).firstOrNull()?.let { return it.query }
            Thread.sleep(10)
        }
        // Reached only when no new hit arrives in any of the 200 rounds.
        error("no hit")
    }

    @Test
    fun atInternetSendsTheVisitorAndTheVideosDataOnlyWithConsent() {
        // With consent, the visitor mode is optin with vc 1, and the page label joins video, the
        // variant sport and the start action. The visitor id is not the OPT-OUT marker.
        val given = atStartHit(ConsentState.ENABLED)
        assertEquals("optin" to "1", given["vm"] to given["vc"])
        assertEquals("video::sport::lancement_player_sans_pub", given["p"])
        assertTrue(given["stc"]!!, given["stc"]!!.contains("\"statut_publicite\":\"pas_de_publicite_renvoyee\""))
        assertFalse(given["idclient"] == "OPT-OUT")

        // Without consent the same event still sends a hit. That hit is marked optout with vc 0
        // and the OPT-OUT id, and it carries neither the page label nor the stc video data.
        val refused = atStartHit(ConsentState.DISABLED)
        assertEquals("optout" to "0", refused["vm"] to refused["vc"])
        assertEquals("OPT-OUT", refused["idclient"])
        assertNull(refused["p"])
        assertNull(refused["stc"])
    }

    @Test
    fun eStatTagsTheStreamWithTheConsentGiven() {
        // One manager per consent state. The test reads the last tagger in Estat.taggers as the
        // one that manager made after its first-impression event, so the three states map in order
        // onto OPTIN, EXEMPTED and OPTOUT.
        val consents = listOf(ConsentState.ENABLED, ConsentState.EXEMPTED, ConsentState.DISABLED).map { consent ->
            val manager = EStatManager(context, SupervisorJob() + Dispatchers.Main, Dispatchers.Main, FtvPlayerAttrs(context, null),
                consent, object : EStatManager.Listener { override val currentPosition = 0 })
            manager.init()
            manager(FtvPlayerTrackEvent.VideoInitEvent(VideoInitEventType.FIRST_IMPRESSION(0)), replay())
            Estat.taggers.last().consent
        }
        assertEquals(listOf(ConsentType.OPTIN, ConsentType.EXEMPTED, ConsentType.OPTOUT), consents)
        // The serial comes from the estat marker of the replay JSON.
        assertEquals("201", Estat.taggers.last().serial)
    }

    @Test
    fun youboraNamesThePersonOnlyWithConsentAndSendsNothingWithout() {
        // A global setting, which the consented case is expected to report as the username.
        FtvPlayerConfiguration.userId = "user-42"
        // Passes one consent state into all three of FtvConsent's state slots, so each case
        // depends on that single state.
        fun options(consent: ConsentState) = NpawPlugin.getOption(context,
            FtvVideoSession(replay(), FtvConsent(null, consent, consent, consent)), "home").values

        val given = options(ConsentState.ENABLED)
        assertEquals("user-42" to "100001", given["username"] to given["contentId"])
        val exempted = options(ConsentState.EXEMPTED)
        assertEquals(listOf(null, true, true), listOf(exempted["username"], exempted["deviceIsAnonymous"], exempted["userObfuscateIp"]))
        // Refused consent yields no options at all, not even the content id.
        assertEquals(emptyMap<String, Any>(), options(ConsentState.DISABLED))
    }
}
