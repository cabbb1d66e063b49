/*
 * Collects the SharedPreferences file name and keys for user settings: onboarding flags, a quiz
 * question and choice, the global notification switch, per-sport notification filters and a
 * production flag. PREFERENCES_NAME has the same value as in HybridTrackersKeys, so both sets of
 * keys share one file.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences

object PreferencesKeys {

    const val PREFERENCES_NAME = "prefs-user"

    const val ON_BOARDING_KEY = "should_show_onboarding"
    const val ON_BOARDING_BOOKMARK_KEY = "should_show_bookmaark_onboarding"
    const val ON_BOARDING_PUSH_KEY = "should_show_push_onboarding"

    const val QUIZ_QUESTION_ID = "quiz_question_id"
    const val USER_CHOICE_INDEX = "user_choice_index"

    const val NOTIFICATIONS_ACTIVATION_KEY = "notification_enabled"

    /**
     * Keys read and written by PushPreferencesLocal, one per sport filter.
     */
    const val NOTIFICATION_FILTER_FOOTBALL_KEY = "notification_football_enabled"
    const val NOTIFICATION_FILTER_RUGBY_KEY = "notification_rugby_enabled"
    const val NOTIFICATION_FILTER_TENNIS_KEY = "notification_tennis_enabled"
    const val NOTIFICATION_FILTER_CYCLISME_KEY = "notification_cyclisme_enabled"
    const val NOTIFICATION_FILTER_AUTOMOTO_KEY = "notification_automoto_enabled"
    const val NOTIFICATION_FILTER_OTHER_SPORTS_KEY = "notification_other_enabled"

    const val IS_PROD_ACTIVE_KEY = "is_prod_active"

}
