/*
 * Maps video heights to quality buckets and picks a track for the user's chosen bucket. AUTOMATIC
 * has no range, and choosing it yields a null track. getQualityList builds the options to offer.
 * getSelectedTrack reads the stored choice from UserPrefsUtils and passes it to
 * getTrackForQuality.
 */
package fr.telrobex.player.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.telrobex.player.R
import fr.telrobex.player.core.video.TrackFormat

@InternalApi
object QualityUtils {

    /**
     * The ranges run without gaps or overlap from 0 to Int.MAX_VALUE, so each non-negative height
     * falls in exactly one bucket. For example, 719 is COMPACT and 720 is STANDARD.
     */
    private val QUALITY_MINI_RANGE = IntRange(0, 359)
    private val QUALITY_COMPACT_RANGE = IntRange(360, 719)
    private val QUALITY_STANDARD_RANGE = IntRange(720, 1079)
    private val QUALITY_HIGH_RANGE = IntRange(1080, Int.MAX_VALUE)

    fun getQuality(height: Int): Quality {
        // AUTOMATIC's null range never matches. A negative height matches no bucket, so first
        // throws NoSuchElementException.
        return Quality.values().first { it.range?.contains(height) == true }
    }

    fun getDefaultQuality(): Quality {
        // Index 0 is AUTOMATIC, so this depends on declaration order.
        return Quality.values()[0]
    }

    fun getSelectedTrack(context: Context, list: List<TrackFormat>?, wifi: Boolean): TrackFormat? {
        val selectedVideoQuality = UserPrefsUtils.getSelectedVideoQuality(context)
        return if (selectedVideoQuality == Quality.AUTOMATIC) {
            null
        } else {
            getTrackForQuality(selectedVideoQuality, list, wifi)
        }
    }

    fun getQualityList(list: List<TrackFormat>?): List<Quality> {
        // Sorting upward and skipping duplicates gives AUTOMATIC followed by the distinct buckets
        // from low to high. For example, heights 1080, 360, 480 give [AUTOMATIC, COMPACT, HIGH]. A
        // null list gives only [AUTOMATIC].
        val sortedList = list?.sortedBy { it.height }
        val result = mutableListOf(Quality.AUTOMATIC)
        sortedList?.forEach {
            val quality = getQuality(it.height)
            if (!result.contains(quality)) {
                result.add(quality)
            }
        }
        return result
    }

    fun getTrackForQuality(
        quality: Quality,
        tracks: List<TrackFormat>?,
        wifi: Boolean
    ): TrackFormat? {
        if (quality == Quality.AUTOMATIC) {
            return null
        }
        // The list is sorted tallest first. On Wi-Fi, firstOrNull takes the tallest track in the
        // bucket; otherwise lastOrNull takes the shortest. For example, STANDARD with 1000 and 720
        // gives 1000 on Wi-Fi and 720 otherwise. The result is null when tracks is null or no
        // track fits the bucket.
        val sortedList: List<TrackFormat>? = tracks?.sortedByDescending { it.height }
        return if (wifi) {
            sortedList
                    ?.firstOrNull { quality.range?.contains(it.height) == true }
        } else {
            sortedList
                    ?.lastOrNull { quality.range?.contains(it.height) == true }
        }
    }

    @Suppress("unused")
    enum class Quality(val range: IntRange?, val title: Int, @StringRes val info: Int, @DrawableRes val drawable: Int?) {
        AUTOMATIC(null , R.string.ftv_player_settings_qualite_video_automatique, R.string.ftv_player_settings_qualite_video_automatique_info, null),
        MINI(QUALITY_MINI_RANGE , R.string.ftv_player_settings_qualite_video_mini, R.string.ftv_player_settings_qualite_video_mini_info, null),
        COMPACT(QUALITY_COMPACT_RANGE, R.string.ftv_player_settings_qualite_video_compacte, R.string.ftv_player_settings_qualite_video_compacte_info, null),
        STANDARD(QUALITY_STANDARD_RANGE, R.string.ftv_player_settings_qualite_video_standard, R.string.ftv_player_settings_qualite_video_standard_info, R.drawable.ftv_player_ic_quality_sd),
        HIGH(QUALITY_HIGH_RANGE, R.string.ftv_player_settings_qualite_video_superieur, R.string.ftv_player_settings_qualite_video_superieur_info, R.drawable.ftv_player_ic_quality_hd);
    }
}
