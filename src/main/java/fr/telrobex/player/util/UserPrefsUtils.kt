/*
 * Persists player UI choices and a device identifier in several private SharedPreferences files,
 * and reads them back with fallbacks. Quality is stored as an enum ordinal and speed as a float.
 * Each uses a negative sentinel default so the OrNull readers can tell "never saved" from a real
 * value, and the non-null getters add a default on top. Audio and subtitle choices live in their
 * own files and are exposed as a pair through the repository overrides. They are keyed only by
 * language, and reads rebuild a TrackFormat from that language alone. All writes go through
 * apply(), so they are queued asynchronously rather than committed before returning.
 */
package fr.telrobex.player.util

import android.content.Context

import fr.telrobex.player.config.FtvPlayerConfiguration
import fr.telrobex.player.core.video.TrackFormat
import fr.telrobex.player.manager.UserPreferencesRepository
import fr.telrobex.player.tracking.consent.FtvConsent
import fr.telrobex.player.util.logger.Log

import java.util.UUID

/**
 * Manager that is responsible to record UI choices, like selected quality.
 */
@InternalApi
object UserPrefsUtils : UserPreferencesRepository{

    private const val LOG_TAG = "UserPrefsUtils"

    private const val PREFS_NAME_SUBTITLE = "fr.telrobex.player.subtitle"
    private const val PREFS_NAME_AUDIO = "fr.telrobex.player.multiaudio"
    private const val PREFS_DEVICE = "prefs_device"
    private const val PREFS_NAME_QUALITY = "fr.telrobex.player.quality"
    private const val PREFS_SELECTED_QUALITY = "fr.telrobex.player.selected.quality"
    // Index stored when no quality is given.
    const val DEFAULT_QUALITY_INDEX = 0
    private const val PREFS_ZOOMED_VIDEO = "fr.telrobex.player.selected.zoom"
    private const val DEFAULT_NOT_ZOOMED_VIDEO = false

    private const val PREFS_NAME_SPEED = "fr.telrobex.player.speed"
    private const val PREFS_SELECTED_SPEED = "fr.telrobex.player.selected.speed"
    const val DEFAULT_SPEED_VALUE = 1f

    private const val KEY_ANDROID_ID = "android_id"

    private const val PREFS_MULTIAUDIO_SELECTED_TRACK_LANG = "fr.telrobex.player.multiaudio.selected.track.lang"
    private const val PREFS_SUBTITLE_SELECTED_TRACK_LANG = "fr.telrobex.player.subtitle.selected.track.lang"

    // Available playback speed values.
    val SPEED_ARRAY : Array<Float> = arrayOf(0.25f, 0.5f, 0.75f,DEFAULT_SPEED_VALUE, 1.25f, 1.5f, 1.75f)

    /**
     * Saving null stores index 0, not the unset sentinel, so a later read returns the first
     * Quality constant instead of falling back to getDefaultQuality.
     */
    fun saveSelectedVideoQuality(context : Context, quality : QualityUtils.Quality?) {
        context.getSharedPreferences(PREFS_NAME_QUALITY, Context.MODE_PRIVATE).apply {
            edit().apply {
                putInt(PREFS_SELECTED_QUALITY, quality?.ordinal ?: DEFAULT_QUALITY_INDEX)
                apply()
            }
        }
    }

    fun getSelectedVideoQualityOrNull(context: Context): QualityUtils.Quality? {
        // -1 marks a value that was never saved; any non-negative number is used as an ordinal
        // into Quality.values().
        val quality = context.getSharedPreferences(PREFS_NAME_QUALITY, Context.MODE_PRIVATE).getInt(PREFS_SELECTED_QUALITY, -1)
        return if (quality >= 0) QualityUtils.Quality.values()[quality] else null
    }

    /**
     * Returns the stored quality, and uses QualityUtils.getDefaultQuality() only when nothing was
     * ever saved.
     */
    fun getSelectedVideoQuality(context : Context) =  getSelectedVideoQualityOrNull(context) ?: QualityUtils.getDefaultQuality()

    /**
     * Zoom shares the quality preferences file and is kept there under its own key.
     */
    internal fun saveZoomedVideo(context: Context, zoomedVideo : Boolean) {
        context.getSharedPreferences(PREFS_NAME_QUALITY, Context.MODE_PRIVATE).apply {
            edit().apply {
                putBoolean(PREFS_ZOOMED_VIDEO, zoomedVideo)
                apply()
            }
        }
    }

    internal fun isZoomedVideoChosen(context : Context) : Boolean {
        return context.getSharedPreferences(PREFS_NAME_QUALITY, Context.MODE_PRIVATE).getBoolean(PREFS_ZOOMED_VIDEO, false)
    }

    /**
     * Audio is written before subtitles, and each write catches its own exceptions, so a failure
     * in one does not stop the other.
     */
    private fun saveAudioSubtitlesTracks(context: Context,
                                         audioTrack: TrackFormat?,
                                         subtitleTrack: TrackFormat?) {
        saveSelectedMultiAudioTrack(context, audioTrack)
        saveSelectedSubtitleTrack(context, subtitleTrack)
    }

    private fun saveSelectedSubtitleTrack(context: Context, trackCode: TrackFormat?) {
        try {
            context.getSharedPreferences(PREFS_NAME_SUBTITLE, Context.MODE_PRIVATE).apply {
                edit().apply {
                    // A missing track or language is written as the string "-1" rather than
                    // removing the key, so a later read yields a TrackFormat whose lang is "-1".
                    putString(PREFS_SUBTITLE_SELECTED_TRACK_LANG, trackCode?.lang ?: "-1")
                    apply()
                }
            }
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error while recording track selected code.", e)
        }
    }

    /**
     * Wipes the whole subtitle file, which holds only the selected language key.
     */
    private fun clearSelectedSubtitleTrack(context: Context) {
        try {
            context.getSharedPreferences(PREFS_NAME_SUBTITLE, Context.MODE_PRIVATE).apply {
                edit().apply {
                    clear()
                    apply()
                }
            }
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error while clearing track selected code.", e)
        }
    }

    /**
     * Rebuilds a TrackFormat from the stored language alone, passing -1 and 1 as its other two
     * arguments; returns null when the key is absent or reading throws.
     */
    private fun getSelectedSubtitleTrack(context: Context) : TrackFormat? {
        return try {
            context.getSharedPreferences(PREFS_NAME_SUBTITLE, Context.MODE_PRIVATE)
                .getString(PREFS_SUBTITLE_SELECTED_TRACK_LANG, null)
                ?.let { TrackFormat(it, -1, 1) }

        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error while getting selected track code, return null.", e)
            null
        }
    }

    /**
     * Returns the literal "OPT-OUT" without touching storage when consent is disabled. Otherwise a
     * configured trackerClientId takes priority: if it differs from the stored id, it is persisted
     * and returned. With no configured id, the first call stores a random UUID and later calls
     * return it. Example: stored "a" with trackerClientId "b" gives "b" and overwrites the stored
     * value; stored "a" with trackerClientId null gives "a".
     */
    fun getAndroidId(context : Context, consent : FtvConsent.ConsentState) : String {
        if (consent == FtvConsent.ConsentState.DISABLED) return "OPT-OUT"
        val oldPrefs = context.getSharedPreferences(PREFS_DEVICE, Context.MODE_PRIVATE)
        val oldAndroidId = oldPrefs.getString(KEY_ANDROID_ID, null)
        val newAndroidId = if(oldAndroidId == null || (FtvPlayerConfiguration.trackerClientId != null &&
                        FtvPlayerConfiguration.trackerClientId != oldAndroidId)){
            val nuAndroidId = FtvPlayerConfiguration.trackerClientId ?: UUID.randomUUID().toString()
            val devicePrefs = oldPrefs.edit()
            devicePrefs.putString(KEY_ANDROID_ID, nuAndroidId)
            devicePrefs.apply()
            nuAndroidId
        }else{
            oldAndroidId
        }
        return newAndroidId
    }

    private fun saveSelectedMultiAudioTrack(context: Context, trackFormat: TrackFormat?) {
        try {
            context.getSharedPreferences(PREFS_NAME_AUDIO, Context.MODE_PRIVATE).apply {
                edit().apply {
                    // Passing null to putString removes the key, so a null track or language
                    // leaves no entry and a later read returns null.
                    putString(PREFS_MULTIAUDIO_SELECTED_TRACK_LANG, trackFormat?.lang)
                    apply()
                }
            }
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error while recordign track selected code.", e)
        }
    }

    private fun getSelectedMultiAudioTrack(context: Context) : TrackFormat? {
        return try {
            context.getSharedPreferences(PREFS_NAME_AUDIO, Context.MODE_PRIVATE)
                .getString(PREFS_MULTIAUDIO_SELECTED_TRACK_LANG, null)
                ?.let { TrackFormat(it, -1, 1) }
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error while getting selected track code, return null.", e)
            null
        }
    }

    fun saveSelectedSpeed(context : Context, speed : Float) {
        context.getSharedPreferences(PREFS_NAME_SPEED, Context.MODE_PRIVATE).apply {
            edit().apply {
                putFloat(PREFS_SELECTED_SPEED, speed)
                apply()
            }
        }
    }

    /**
     * -1f is the unset sentinel, and only strictly positive values count, so a saved 0 or negative
     * speed also reads as null.
     */
    fun getSelectedSpeedOrNull(context: Context): Float? {
        val speed = context.getSharedPreferences(PREFS_NAME_SPEED, Context.MODE_PRIVATE).getFloat(PREFS_SELECTED_SPEED, -1f)
        return if (speed > 0f) speed else null
    }

    /**
     * Example: with nothing saved, storage yields -1f, this becomes null, and so the result is 1f.
     */
    fun getSelectedSpeed(context : Context) = getSelectedSpeedOrNull(context) ?: DEFAULT_SPEED_VALUE

    /**
     * Resets only the track choices, clearing the audio file and then the subtitle file; quality,
     * zoom, speed and the device id are kept.
     */
    override fun clear(context: Context) {
        context.getSharedPreferences(PREFS_NAME_AUDIO, Context.MODE_PRIVATE).apply {
            edit().apply {
                clear()
                apply()
            }
        }
        clearSelectedSubtitleTrack(context)
    }

    override fun getTracks(context: Context) : Pair<TrackFormat?, TrackFormat?>{
        return Pair(getSelectedMultiAudioTrack(context), getSelectedSubtitleTrack(context))
    }

    /**
     * first is the audio track and second the subtitle track, matching the order that getTracks
     * returns.
     */
    override fun saveTracks(context: Context, tracks: Pair<TrackFormat?, TrackFormat?>) {
        saveAudioSubtitlesTracks(context, tracks.first, tracks.second)
    }
}
