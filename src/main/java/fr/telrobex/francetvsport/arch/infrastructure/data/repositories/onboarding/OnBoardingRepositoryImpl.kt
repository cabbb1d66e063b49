/*
 * Exposes onboarding state for three prompts (general, push and bookmark) by forwarding every call
 * to the preferences data source. Reads return Flows so observers see later changes, and writes
 * are suspend calls.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.onboarding

import fr.telrobex.francetvsport.arch.domain.repositories.onboarding.OnBoardingRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class OnBoardingRepositoryImpl @Inject constructor(
    private val onBoardingPreferences: PreferencesDataSource
) : OnBoardingRepository {

    override fun shouldShowOnBoarding(): Flow<Boolean> {
        return onBoardingPreferences.shouldOnBoarding()
    }

    /**
     * The general flag can be set either way, while the push and bookmark flags can only be marked
     * done.
     */
    override suspend fun setOnBoarding(isEnabled: Boolean) {
        onBoardingPreferences.setOnBoarding(isEnabled)
    }

    override fun shouldShowPushOnBoarding() = onBoardingPreferences.shouldOnBoardingPush()

    override suspend fun setPushOnBoardingAsShowed() {
        onBoardingPreferences.setOnBoardingPushAsDone()
    }

    override fun shouldShowBookmarkOnBoarding() = onBoardingPreferences.shouldOnBoardingBookmark()

    override suspend fun setBookmarkOnBoardingAsShowed() {
        onBoardingPreferences.setOnBoardingBookmarkAsDone()
    }
}
