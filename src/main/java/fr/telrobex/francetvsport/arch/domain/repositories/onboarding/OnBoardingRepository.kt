/*
 * Declares three onboarding flags read as boolean flows; the general flag is set to a given value,
 * while push and bookmark are only marked as shown.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.onboarding

import kotlinx.coroutines.flow.Flow

interface OnBoardingRepository {
    fun shouldShowPushOnBoarding(): Flow<Boolean>
    fun shouldShowBookmarkOnBoarding(): Flow<Boolean>
    fun shouldShowOnBoarding(): Flow<Boolean>

    suspend fun setOnBoarding(isEnabled: Boolean)
    suspend fun setPushOnBoardingAsShowed()
    suspend fun setBookmarkOnBoardingAsShowed()
}
