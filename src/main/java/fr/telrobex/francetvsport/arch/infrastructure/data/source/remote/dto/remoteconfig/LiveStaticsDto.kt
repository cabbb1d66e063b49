/*
 * Live block from remote config: a button title and its list of live entries, with neither
 * property given a default.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveStaticsDto(
    @SerialName("buttonTitle")
    @SerializedName("buttonTitle")
    val title: String,
    @SerializedName("liveData")
    val liveData: List<ResultsDataDto>,
)
