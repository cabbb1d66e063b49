/*
 * Holds one event entry read from remote configuration, with links, display flags, result settings
 * and nested statistics and result data. Every property is nullable and defaults to null, so a key
 * missing from the payload decodes to null rather than failing.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both kotlinx.serialization and Gson can decode this class, so each renamed key carries matching
 * SerialName and SerializedName values. Changing only one would make the two decoders read
 * different keys. Unannotated properties use their own names as JSON keys.
 */
@Serializable
class EventDto(
    val name: String? = null,
    @SerialName("url_yatta") @SerializedName("url_yatta") val yattaQuery: String? = null,
    @SerialName("url_pic") @SerializedName("url_pic") val picQuery: String? = null,
    val liveStatistics: LiveStaticsDto? = null,
    val resultsData: List<ResultsDataDto>? = null,
    val ranking: String? = null,
    val provider: String? = null,
    @SerialName("should_redirect_to_event_tab") @SerializedName("should_redirect_to_event_tab") val shouldRedirectToEventTab: Boolean? = null,
    @SerialName("is_olympic_event") @SerializedName("is_olympic_event") val isOlympicEvent: Boolean? = null,
    @SerialName("show_pronostic") @SerializedName("show_pronostic") val showPrediction: Boolean? = null,
    @SerialName("sports_list_remote_key") @SerializedName("sports_list_remote_key") val sportsListsRemoteKey: String? = null,
    @SerialName("resultsTitle") @SerializedName("resultsTitle") val resultTitle: String? = null,
    @SerialName("url_live_block") @SerializedName("url_live_block") val urlLiveBloc: String? = null,
    @SerialName("results_backgroundImageURL") @SerializedName("results_backgroundImageURL") val resultsBackgroundImageURL: String? = null,
    @SerialName("results_backgroundMaxImageURL") @SerializedName("results_backgroundMaxImageURL") val resultsBackgroundMaxImageURL: String? = null
)
