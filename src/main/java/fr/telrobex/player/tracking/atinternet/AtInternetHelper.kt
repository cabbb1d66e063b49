/*
 * Stateless helper that turns player actions, consent states and gateway analytics into the
 * strings of AT Internet hits. The three getEventPage overloads name the page of a start, a
 * midroll or a DAI event. The build*StcData functions each return JSON members as preformatted
 * "key":value strings. stcData splices such a list into the JSON object it builds from the gateway
 * analytics and the host's tracking data, and getOptionalParameters wraps that result with the
 * publisher label. Every member passes through the private member function, so keys and string
 * values are quoted the same way wherever they come from.
 */
package fr.telrobex.player.tracking.atinternet

import android.content.Context
import fr.telrobex.player.ads.NoMidrollCause
import fr.telrobex.player.ads.NoPrerollCause
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.init.FtvVideoTrackingData
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_ADS_DISABLED
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_ADS_DURATION
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_ADS_DURATION_EXPECTED
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_ADS_SLOT_EMPTY
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_ADS_STATUS
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_AD_NUMBER
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_AD_NUMBER_EXPECTED
import fr.telrobex.player.tracking.atinternet.AtInternetTracker.Companion.KEY_PREROLL_CAPPING
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.tracking.tracker.DaiAction
import fr.telrobex.player.tracking.tracker.MidrollAction
import fr.telrobex.player.tracking.tracker.StartPlayerAction
import fr.telrobex.player.util.UserPrefsUtils
import fr.telrobex.player.webservice.model.gateway.Analytics
import org.json.JSONObject

/**
 * Builds the parameters of AT Internet hits: page chapters, visitor privacy, the publisher label of impressions
 * and clicks, and the "stc" JSON of custom data. With consent disabled no optional parameter is sent.
 */
internal object AtInternetHelper {

    /**
     * Used as an expression without else, this when compiles only while it covers every
     * StartPlayerAction subtype, so adding a subtype forces a new page name here.
     */
    fun getEventPage(action: StartPlayerAction): String = when (action) {
        is StartPlayerAction.BEFORE_ADS -> "lancement_player_avant_pub"
        is StartPlayerAction.AFTER_ADS -> "lancement_player_apres_pub"
        is StartPlayerAction.WITHOUT_ADS -> "lancement_player_sans_pub"
    }

    /**
     * ON_CAPPING is a single object, so it is matched by equality rather than by is, and it gets
     * its own page instead of a before, after or without-ads variant.
     */
    fun getEventPage(action: MidrollAction): String = when (action) {
        is MidrollAction.START_BEFORE_ADS -> "lancement_midroll_avant_pub"
        is MidrollAction.START_AFTER_ADS -> "lancement_midroll_apres_pub"
        is MidrollAction.START_WITHOUT_ADS -> "lancement_midroll_sans_pub"
        MidrollAction.ON_CAPPING -> "midroll_capping"
    }

    /**
     * DAI_START is compared as the one shared object; DAI_STOP needs is because each stop is a
     * separate instance carrying its watch time, which the page name does not use.
     */
    fun getEventPage(action: DaiAction): String = when (action) {
        DaiAction.DAI_START -> "dai_debut"
        is DaiAction.DAI_STOP -> "dai_fin"
    }

    /** "video::<variant>::<page>", the variant left out when there is none. */
    fun buildChapter(variant: String?, eventPage: String): String =
        listOfNotNull(AtInternetTracker.KEY_EVENT_CHAPITRE_1, variant, eventPage).joinToString(AtInternetTracker.SEPARATOR)

    /**
     * A null site id gives an empty string instead of the text "null"; 123 gives "123".
     */
    fun getIdSite(idSite: Int?): String = idSite?.toString().orEmpty()

    /**
     * Exhaustive over the consent states, so a new state would stop this from compiling until it
     * gets a visitor mode.
     */
    fun getVisitorMode(consentState: FtvConsent.ConsentState): String = when (consentState) {
        FtvConsent.ConsentState.ENABLED -> "optin"
        FtvConsent.ConsentState.EXEMPTED -> "exempt"
        FtvConsent.ConsentState.DISABLED -> "optout"
    }

    /**
     * Only ENABLED counts as consent: EXEMPTED is reported as "0" even though getVisitorMode gives
     * it its own mode.
     */
    fun getVisitorConsent(consentState: FtvConsent.ConsentState): String =
        if (consentState == FtvConsent.ConsentState.ENABLED) "1" else "0"

    /**
     * Epoch milliseconds of the next hit, so period must be in milliseconds too; a period of 5000
     * schedules the hit five seconds from now.
     */
    fun nextHitTime(period: Long): Long = System.currentTimeMillis() + period

    /** 1.0 gives "1", 1.25 gives "1.25". */
    fun floatWithoutTrailingZero(value: Float): String =
        if (value == value.toInt().toFloat()) value.toInt().toString() else value.toString()

    /** The bracket of ten a percentage falls in, e.g. 37 gives "30-40". */
    fun getPercentBracket(percent: Int): String {
        // Integer division drops the units (37 / 10 = 3, times 10 = 30), and coerceIn keeps the
        // result between "0-10" and "90-100": 150 becomes 99, then "90-100", and -3 becomes 0,
        // then "0-10".
        val low = (percent.coerceIn(0, 99) / 10) * 10
        return "$low-${low + 10}"
    }

    /**
     * A null percent counts as 0; each bound is exclusive, so exactly 10 lands in RANGE_10_20, and
     * anything from 90 up, even above 100, lands in RANGE_90_100.
     */
    fun getScrollPercentRange(percent: Int?): String {
        val p = percent ?: 0
        return when {
            p < 5 -> AtInternetTracker.RANGE_0_5
            p < 10 -> AtInternetTracker.RANGE_5_10
            p < 20 -> AtInternetTracker.RANGE_10_20
            p < 30 -> AtInternetTracker.RANGE_20_30
            p < 40 -> AtInternetTracker.RANGE_30_40
            p < 50 -> AtInternetTracker.RANGE_40_50
            p < 60 -> AtInternetTracker.RANGE_50_60
            p < 70 -> AtInternetTracker.RANGE_60_70
            p < 80 -> AtInternetTracker.RANGE_70_80
            p < 90 -> AtInternetTracker.RANGE_80_90
            else -> AtInternetTracker.RANGE_90_100
        }
    }

    /**
     * Before the ads only the expected values are sent; after them the actual duration and count
     * come first, then the expected ones; without ads a status names the cause.
     */
    fun buildPrerollStcData(action: StartPlayerAction): List<String> = when (action) {
        is StartPlayerAction.BEFORE_ADS -> expectedAds(action.estimatedAdsDuration, action.estimatedAdNumber)
        is StartPlayerAction.AFTER_ADS -> listOf(member(KEY_ADS_DURATION, action.actualAdsDuration), member(KEY_AD_NUMBER, action.actualAdNumber)) +
            expectedAds(action.estimatedAdsDuration, action.estimatedAdNumber)
        is StartPlayerAction.WITHOUT_ADS -> when (action.noPrerollCause) {
            NoPrerollCause.CAPPING -> listOf(member(KEY_ADS_STATUS, KEY_PREROLL_CAPPING))
            NoPrerollCause.DISABLED -> listOf(member(KEY_ADS_STATUS, KEY_ADS_DISABLED))
            NoPrerollCause.EMPTY_ADS -> listOf(member(KEY_ADS_STATUS, KEY_ADS_SLOT_EMPTY))
            // A start without ads whose cause is null adds no member at all.
            null -> emptyList()
        }
    }

    /**
     * Same layout as the preroll version, except that a midroll without ads reports disabled only
     * for NoMidrollCause.DISABLED and an empty slot for every other cause.
     */
    fun buildMidrollStcData(action: MidrollAction): List<String> = when (action) {
        is MidrollAction.START_BEFORE_ADS -> expectedAds(action.estimatedAdsDuration, action.estimatedAdNumber)
        is MidrollAction.START_AFTER_ADS -> listOf(member(KEY_ADS_DURATION, action.actualAdsDuration), member(KEY_AD_NUMBER, action.actualAdNumber)) +
            expectedAds(action.estimatedAdsDuration, action.estimatedAdNumber)
        is MidrollAction.START_WITHOUT_ADS -> listOf(member(KEY_ADS_STATUS,
            if (action.noMidrollCause == NoMidrollCause.DISABLED) KEY_ADS_DISABLED else KEY_ADS_SLOT_EMPTY))
        // A capping hit carries no ad members.
        MidrollAction.ON_CAPPING -> emptyList()
    }

    /**
     * The settings the content starts with, once the ads are over: each value is prefixed "preference_" when the
     * person chose it, "defaut_" otherwise.
     */
    fun buildSettingsStcData(context: Context, action: StartPlayerAction, loginRequired: Boolean): List<String> {
        // Before the ads nothing about the content settings is reported.
        if (action is StartPlayerAction.BEFORE_ADS) return emptyList()
        // Puts KEY_START_PREF or KEY_START_DEFAULT in front of the value, depending on whether the
        // setting was chosen.
        fun start(chosen: Boolean, value: String) =
            (if (chosen) AtInternetTracker.KEY_START_PREF else AtInternetTracker.KEY_START_DEFAULT) + value
        // Each setting takes the action's value when it is set, else the stored one; the chosen
        // flag depends only on whether a preference is stored (speed, quality) or a track is
        // present (language, subtitle). A null action speed with no stored speed gets the default
        // prefix, and a null audio track gives the default prefix plus KEY_START_LANG_DEFAULT.
        return listOf(
            member(AtInternetTracker.KEY_START_SPEED, start(UserPrefsUtils.getSelectedSpeedOrNull(context) != null,
                floatWithoutTrailingZero(action.speed ?: UserPrefsUtils.getSelectedSpeed(context)))),
            member(AtInternetTracker.KEY_START_QUALITY, start(UserPrefsUtils.getSelectedVideoQualityOrNull(context) != null,
                (action.quality ?: UserPrefsUtils.getSelectedVideoQuality(context)).name.lowercase())),
            member(AtInternetTracker.KEY_START_LANG, start(action.audioTrack != null,
                action.audioTrack?.getName() ?: AtInternetTracker.KEY_START_LANG_DEFAULT)),
            member(AtInternetTracker.KEY_START_SUBTITLE, start(action.subtitleTrack != null,
                action.subtitleTrack?.getName() ?: AtInternetTracker.KEY_START_SUBTITLE_DEFAULT))
        )
    }

    /**
     * One member telling whether the video requires login.
     */
    fun buildLoginStcData(loginRequired: Boolean): List<String> = listOf(member(AtInternetTracker.KEY_VIDEO_LOGIN_STATUS,
        if (loginRequired) AtInternetTracker.VIDEO_LOGIN_REQUIRED else AtInternetTracker.VIDEO_LOGIN_NOT_REQUIRED))

    /** The "stc" JSON: what the gateway and the host say of the video, then the given members. */
    fun stcData(analytics: Analytics, trackingData: FtvVideoTrackingData?, optionalStcData: List<String>): String {
        // The fixed members come first; JSONObject.put with a null value removes the key, so a
        // field missing from every source is left out of the object.
        val data = JSONObject().apply {
            put(AtInternetTracker.KEY_VIDEO_CATEGORY, analytics.videoCategory)
            put(AtInternetTracker.KEY_TYPE_VIDEO, analytics.videoType)
            put(AtInternetTracker.KEY_VIDEO_SUB_CATEGORY, analytics.videoSubCategory)
            put(AtInternetTracker.KEY_DIFFUSION_DATE, analytics.diffusionDate)
            // ifEmpty { null } makes an empty host title fall back to the gateway title as well as
            // a null one: "" with "Episode 3" from the gateway gives "Episode 3".
            put(AtInternetTracker.KEY_TITLE_VIDEO, trackingData?.videoTitle?.ifEmpty { null } ?: analytics.videoTitle)
            put(AtInternetTracker.KEY_PROGRAM_NAME, trackingData?.programName?.ifEmpty { null } ?: analytics.programName)
            // Season falls back only when the host value is null, not when it is empty.
            put(AtInternetTracker.KEY_SEASON, trackingData?.season ?: analytics.season)
            // Origin and placement members exist only when the host supplied tracking data.
            trackingData?.let {
                put(AtInternetTracker.KEY_ID_VIDEO_OFFRE, it.idVideoOffre)
                put(AtInternetTracker.KEY_PAGE_PROVENANCE, it.pageProvenance)
                put(AtInternetTracker.KEY_ZONE_PROVENANCE, it.zoneProvenance)
                put(AtInternetTracker.KEY_POSITION_VIGNETTE, it.positionVignette)
                put(AtInternetTracker.KEY_TUNNEL_PLACE, it.tunnelPosition)
            }
        }.toString()
        // With no extra members the object text is returned as built.
        if (optionalStcData.isEmpty()) return data
        // Splices the members in as raw text: drops the closing brace, adds a comma only when the
        // object already had a member (longer than the two characters of "{}"), then appends them.
        // {"a":1} with ["b":2] gives {"a":1,"b":2}; {} with ["b":2] gives {"b":2}. Nothing checks
        // the members, so each must already be a well-formed "key":value pair as member builds it.
        return data.dropLast(1) + (if (data.length > 2) "," else "") + optionalStcData.joinToString(",") + "}"
    }

    /**
     * An impression ("ati") or a click ("atc") on a publisher label
     * PUB-[campaign]-[creation]-[variant]-[format]-[general placement]-[detail placement]-[url].
     */
    fun getOptionalParameters(
        consentState: FtvConsent.ConsentState,
        clickEvent: Boolean,
        campaignId: String,
        creation: String?,
        video: FtvVideo,
        videoPosition: Int?,
        format: String?,
        analytics: Analytics
    ): Map<String, String> {
        // Without consent neither the label nor stc is sent.
        if (consentState == FtvConsent.ConsentState.DISABLED) return emptyMap()
        // joinToString turns each null part into an empty string, so a null creation leaves two
        // dashes in a row right after the campaign id.
        val label = listOf(AtInternetTracker.PUB, campaignId, creation, analytics.variant, format,
            analytics.generalPlacement, analytics.detailPlacement, analytics.url).joinToString("-") { it.orEmpty() }
        // stc carries the video's custom data, plus position_video only when a position is known.
        return mapOf(
            (if (clickEvent) "atc" else "ati") to label,
            "type" to "AT",
            "stc" to stcData(analytics, video.trackingData, listOfNotNull(videoPosition?.let { member("position_video", it) }))
        )
    }

    /**
     * Duration and count are each added only when known, so two nulls give an empty list.
     */
    private fun expectedAds(duration: Int?, number: Int?) =
        listOfNotNull(duration?.let { member(KEY_ADS_DURATION_EXPECTED, it) }, number?.let { member(KEY_AD_NUMBER_EXPECTED, it) })

    /**
     * JSONObject.wrap puts the value in JSON form; strings are then quoted and escaped, numbers
     * and booleans written as they are, so ("position_video", 3) gives "position_video":3.
     */
    private fun member(key: String, value: Any): String = JSONObject.quote(key) + ":" + JSONObject.wrap(value).let {
        if (it is String) JSONObject.quote(it) else it.toString()
    }
}
