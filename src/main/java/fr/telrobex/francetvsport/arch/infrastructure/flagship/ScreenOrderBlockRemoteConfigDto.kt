/*
 * Decodes seven home-screen block positions from JSON and copies them one-to-one into a
 * ScreenBlockDto.
 */
package fr.telrobex.francetvsport.arch.infrastructure.flagship

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any listed key is missing; the SerialName values
 * are the JSON keys.
 */
@Serializable
data class ScreenOrderBlockRemoteConfigDto(
    @SerialName("home_favorite_sports_order")
    val favoriteOrder: Int,
    @SerialName("home_MEA_immersive_order")
    val meaImmersiveOrder: Int,
    @SerialName("home_livestreams_order")
    val liveOrder: Int,
    @SerialName("home_MEA_order")
    val meaOrder: Int,
    @SerialName("home_MEA_slider_order")
    val meaSliderOrder: Int,
    @SerialName("home_videos_order")
    val videosOrder: Int,
    @SerialName("home_articles_order")
    val articlesOrder: Int
) {
    /**
     * Named arguments match fields whose names differ, e.g. liveOrder feeds homeLivestreamOrder
     * and meaImmersiveOrder feeds homeImmersiveOrder.
     */
    fun toScreenBlockDto(): ScreenBlockDto {
        return ScreenBlockDto(
            homeArticlesOrder = articlesOrder,
            homeFavoriteOrder = favoriteOrder,
            homeLivestreamOrder = liveOrder,
            homeMEAOrder = meaOrder,
            homeImmersiveOrder = meaImmersiveOrder,
            homeVideosOrder = videosOrder,
            homeMEASliderOrder = meaSliderOrder
        )
    }
}
