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

    /**
     * A key with no value yet (before the defaults are set) or with malformed JSON gives the
     * default order.
     */
    fun getScreenOrderBlockRemoteConfigDto(): ScreenOrderBlockRemoteConfigDto = try {
        json.decodeFromString(
            FirebaseRemoteConfig.getInstance()
                .getString(apiConfigFactory.getApiConfig().firebaseRemoteConfigHomeDataDisplayOrder)
        )
    } catch (e: IllegalArgumentException) {
        with(ScreenBlockDto.DEFAULT) {
            ScreenOrderBlockRemoteConfigDto(
                favoriteOrder = homeFavoriteOrder, meaImmersiveOrder = homeImmersiveOrder,
                liveOrder = homeLivestreamOrder, meaOrder = homeMEAOrder,
                meaSliderOrder = homeMEASliderOrder, videosOrder = homeVideosOrder,
                articlesOrder = homeArticlesOrder
            )
        }
    }
}
