/*
 * Keeps onboarding flags and quiz progress in a Jetpack DataStore file named "prefs-user". Each
 * getter maps the store's data flow to one key, so it emits again whenever the stored preferences
 * change. Each setter is a suspending edit that writes that same key. A getter and its setter must
 * build their key from the same string.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class PreferencesDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    val coroutineScopeProvider: CoroutineScopeProvider,
) {

    /**
     * DataStore allows only one active instance per file in a process, and the Singleton scope
     * keeps this delegate to a single owner.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "prefs-user")

    // Onboarding
    fun shouldOnBoarding(): Flow<Boolean> {
        // A missing key reads as true, so on a fresh install onboarding shows until
        // setOnBoarding(false) is stored.
        val key = booleanPreferencesKey("should_show_onboarding")
        return context.dataStore.data.map { preferences ->
            preferences[key] ?: true
        }
    }

    /**
     * Writing true brings onboarding back, since the getter reads the stored value as is.
     */
    suspend fun setOnBoarding(isEnabled: Boolean) {
        val key = booleanPreferencesKey("should_show_onboarding")
        context.dataStore.edit { preferences ->
            preferences[key] = isEnabled
        }
    }

    fun shouldOnBoardingPush(): Flow<Boolean> {
        val key = booleanPreferencesKey("should_show_push_onboarding")
        return context.dataStore.data.map { preferences ->
            preferences[key] ?: true
        }
    }

    suspend fun setOnBoardingPushAsDone() {
        val key = booleanPreferencesKey("should_show_push_onboarding")
        context.dataStore.edit { preferences ->
            preferences[key] = false
        }
    }

    fun shouldOnBoardingBookmark(): Flow<Boolean> {
        // The key string is shared with setOnBoardingBookmarkAsDone, so changing its spelling in
        // one place would orphan values stored under the old name.
        val key = booleanPreferencesKey("should_show_bookmaark_onboarding")
        return context.dataStore.data.map { preferences ->
            preferences[key] ?: true
        }
    }

    suspend fun setOnBoardingBookmarkAsDone() {
        val key = booleanPreferencesKey("should_show_bookmaark_onboarding")
        context.dataStore.edit { preferences ->
            preferences[key] = false
        }
    }

    /**
     * There is no default, so this emits null until setQuestionSession has stored an id.
     */
    fun getQuizQuestionId(): Flow<Int?> {
        val key = intPreferencesKey("quiz_question_id")
        return context.dataStore.data.map { preferences ->
            preferences[key]
        }
    }

    /**
     * edit runs as one atomic update and replaces any previous id.
     */
    suspend fun setQuestionSession(id: Int) {
        val key = intPreferencesKey("quiz_question_id")
        context.dataStore.edit { preferences ->
            preferences[key] = id
        }
    }

    fun getUserChoiceIndex(): Flow<Int?> {
        val key = intPreferencesKey("user_choice_index")
        // Emits null until setUserChoiceIndex has written a value.
        return context.dataStore.data.map { it[key] }
    }

    suspend fun setUserChoiceIndex(index: Int) {
        val key = intPreferencesKey("user_choice_index")
        context.dataStore.edit { preferences ->
            preferences[key] = index
        }
    }

}
