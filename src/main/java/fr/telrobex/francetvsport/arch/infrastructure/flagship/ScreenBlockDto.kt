/*
 * Holds the display position of each home-screen block, read from JSON by kotlinx.serialization
 * under the snake_case keys. Any key missing from the payload takes the matching companion
 * constant, and DEFAULT is the instance built entirely from those constants.
 */
package fr.telrobex.francetvsport.arch.infrastructure.flagship

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreenBlockDto(

    @SerialName("home_articles_order")
    val homeArticlesOrder: Int = HOME_SCREEN_ARTICLE_ORDER_DEFAULT_VALUE,
    @SerialName("home_favorite_order")
    val homeFavoriteOrder: Int = HOME_SCREEN_FAVORITE_ORDER_DEFAULT_VALUE,
    @SerialName("home_livestream_order")
    val homeLivestreamOrder: Int = HOME_SCREEN_LIVE_ORDER_DEFAULT_VALUE,
    @SerialName("home_MEA_order")
    val homeMEAOrder: Int = HOME_SCREEN_MEA_ORDER_DEFAULT_VALUE,
    @SerialName("home_immersive_order")
    val homeImmersiveOrder: Int = HOME_SCREEN_IMMERSIVE_ORDER_DEFAULT_VALUE,
    @SerialName("home_videos_order")
    val homeVideosOrder: Int = HOME_SCREEN_VIDEO_ORDER_DEFAULT_VALUE,
    @SerialName("home_MEA_slider_order")
    val homeMEASliderOrder: Int = HOME_SCREEN_MEA_SLIDER_ORDER_DEFAULT_VALUE,
) {
    companion object {
        /**
         * The declaration can precede the constants because const vals are inlined at compile
         * time, so every field already holds its default here.
         */
        val DEFAULT = ScreenBlockDto()

        const val HOME_SCREEN_MEA_SLIDER_ORDER_DEFAULT_VALUE = 4

        const val HOME_SCREEN_MEA_ORDER_DEFAULT_VALUE = 2

        const val HOME_SCREEN_LIVE_ORDER_DEFAULT_VALUE = 3

        const val HOME_SCREEN_VIDEO_ORDER_DEFAULT_VALUE = 6

        const val HOME_SCREEN_IMMERSIVE_ORDER_DEFAULT_VALUE = 1

        const val HOME_SCREEN_ARTICLE_ORDER_DEFAULT_VALUE = 5

        /**
         * Together the defaults use each value from 0 to 6 exactly once, placing favorites first
         * and videos last.
         */
        const val HOME_SCREEN_FAVORITE_ORDER_DEFAULT_VALUE = 0
    }
}
