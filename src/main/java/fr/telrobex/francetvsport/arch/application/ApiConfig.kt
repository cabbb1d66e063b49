/*
 * Holds the settings for one backend environment: base URLs for three HTTP APIs, the Firebase
 * Remote Config key names to read, a Usabilla id and a mutable production flag. Two ready-made
 * instances cover production and pre-production. An extension makes a copy of any config that
 * points at the production URLs.
 */
package fr.telrobex.francetvsport.arch.application

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Because this is a data class, equals and copy include the AtomicBoolean field. AtomicBoolean
 * compares by identity, so two configs are equal only when they share the same flag instance.
 */
data class ApiConfig(
    val yattaBaseUrl: String,
    val boDataBaseUrl: String,
    val picBaseUrl: String,
    val firebaseRemoteConfigSportsOfTheMomentKey: String,
    val firebaseRemoteConfigSkipLoginKey: String,
    val firebaseRemoteConfigEnableEvent: String,
    val firebaseRemoteConfigAllSportsThematicsKey: String,
    val firebaseRemoteConfigSportsMenuKey: String,
    val firebaseRemoteConfigInAppReviewRulesKey: String,
    val firebaseRemoteConfigOlympicsSportsKey: String,
    val firebaseRemoteConfigOlympicsVideosSportsKey: String,
    val firebaseRemoteConfigEventsListKey: String,
    val firebaseRemoteConfigSportNotificationKey: String,
    val firebaseRemoteConfigEventsTitleKey: String,
    val firebaseRemoteConfigHomeDataDisplayOrder: String,
    val firebaseRemoteConfigEventZoom: String,
    val usabillaId: String,
    val isProdEnvironment: AtomicBoolean
) {
    /**
     * The extension declared here is only in scope inside the companion or where it is imported
     * from ApiConfig.Companion.
     */
    companion object {
        val apiConfigProd = ApiConfig(yattaBaseUrl = "https://api-mobile.content.example",
            boDataBaseUrl = "https://api-data-warehouse.stats.example",
            picBaseUrl = "https://api-mobile.pictures.example",
            firebaseRemoteConfigSportsOfTheMomentKey = "sports_of_the_moment",
            firebaseRemoteConfigSkipLoginKey = "show_login_skip_button",
            firebaseRemoteConfigEventZoom = "qtr_focus_france",
            firebaseRemoteConfigEnableEvent = "event_tab_config",
            firebaseRemoteConfigAllSportsThematicsKey = "all_sports",
            firebaseRemoteConfigSportsMenuKey = "sports_menu",
            firebaseRemoteConfigInAppReviewRulesKey = "in_app_review_rules",
            firebaseRemoteConfigOlympicsSportsKey = "olympics_sports",
            firebaseRemoteConfigOlympicsVideosSportsKey = "olympics_videos",
            firebaseRemoteConfigEventsListKey = "events_list",
            firebaseRemoteConfigSportNotificationKey = "sport_notification",
            firebaseRemoteConfigEventsTitleKey = "featured_events_title",
            firebaseRemoteConfigHomeDataDisplayOrder = "home_data_display_order",
            usabillaId = "USABILLA_PROD_APP_ID",
            isProdEnvironment = AtomicBoolean(true))

        /**
         * Each Remote Config key is the production key with "_preprod" appended, for example
         * "sports_menu" becomes "sports_menu_preprod". Only the host part of each URL changes.
         */
        val apiConfigPreProd = ApiConfig(yattaBaseUrl = "https://api-mobile.content-preprod.example",
            boDataBaseUrl = "https://api-data-warehouse.stats-preprod.example",
            picBaseUrl = "https://api-mobile.pictures-preprod.example",
            firebaseRemoteConfigSportsOfTheMomentKey = "sports_of_the_moment_preprod",
            firebaseRemoteConfigSkipLoginKey = "show_login_skip_button_preprod",
            firebaseRemoteConfigEventZoom = "qtr_focus_france_preprod",
            firebaseRemoteConfigEnableEvent = "event_tab_config_preprod",
            firebaseRemoteConfigAllSportsThematicsKey = "all_sports_preprod",
            firebaseRemoteConfigSportsMenuKey = "sports_menu_preprod",
            firebaseRemoteConfigInAppReviewRulesKey = "in_app_review_rules_preprod",
            firebaseRemoteConfigOlympicsSportsKey = "olympics_sports_preprod",
            firebaseRemoteConfigOlympicsVideosSportsKey = "olympics_videos_preprod",
            firebaseRemoteConfigEventsListKey = "events_list_preprod",
            firebaseRemoteConfigSportNotificationKey = "sport_notification_preprod",
            firebaseRemoteConfigEventsTitleKey = "featured_events_title_preprod",
            firebaseRemoteConfigHomeDataDisplayOrder = "home_data_display_order_preprod",
            usabillaId = "USABILLA_PREPROD_APP_ID",
            isProdEnvironment = AtomicBoolean(false))

        /**
         * Only the three URLs change. The Remote Config keys, the Usabilla id and the flag stay as
         * they were, so forcing apiConfigPreProd still reads the "_preprod" keys and reports false
         * for production. copy does not duplicate the AtomicBoolean, so the result shares its flag
         * with the receiver, and setting it on one changes both.
         */
        fun ApiConfig.forceProdTelroBexEndPoint() =
            this.copy(
                yattaBaseUrl = "https://api-mobile.content.example",
                boDataBaseUrl = "https://api-data-warehouse.stats.example",
                picBaseUrl = "https://api-mobile.pictures.example",
            )
    }
}
