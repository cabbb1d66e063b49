package fr.telrobex.francetvsport.arch.infrastructure.flagship

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/**
 * Reads the home blocks' order from Remote Config (key home_data_display_order, a JSON object).
 */
@Singleton
class ScreenBlockOrderRemoteConfigRepository @Inject constructor(
    private val apiConfigFactory: ApiConfigFactory
) {
    private val json = Json { ignoreUnknownKeys = true }

    fun getScreenOrderBlockRemoteConfigDto(): ScreenOrderBlockRemoteConfigDto =
        json.decodeFromString(
            FirebaseRemoteConfig.getInstance()
                .getString(apiConfigFactory.getApiConfig().firebaseRemoteConfigHomeDataDisplayOrder)
        )
}
