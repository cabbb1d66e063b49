/*
 * Remote-config event section holding two titles and lists of result and live entries; every
 * property defaults to null, so kotlinx decoding accepts absent keys.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class EventZoomDto(
    val sectionTitle: String? = null,
    @SerializedName("buttonTitle")
    val buttonTitle: String? = null,
    val resultsData: List<ResultsDataDto>? = null,
    val liveData: List<ResultsDataDto>? = null,
)
