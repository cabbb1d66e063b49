/*
 * Builds a stream of sport notification entries whose enabled flags follow the user's saved
 * preferences. Each Result the drawer sports repository emits is mapped: a preferences snapshot is
 * read, then on success each item's isEnabled is set from the flag matching its notificationKey,
 * while errors pass through. Items are changed in place, so the same entry objects come back
 * inside a new Success.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.notification

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.settings.SportNotification
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class GetSportsNotificationUseCase @Inject constructor(
    private val drawerSportsRepository: DrawerSportsRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    operator fun invoke(): Flow<Result<List<SportNotification>>> {
        return drawerSportsRepository.getSportsNotification().map { result ->
            val settingsSnapshotSnapshot = userPreferencesRepository.readAllUserNotificationsSettings()
            when (result) {
                is Result.Success ->
                    try {
                        Result.Success(result.data.onEach {
                            // Keys other than the six listed keep the isEnabled value the
                            // repository gave them; an entry keyed "basket" would stay unchanged.
                            when (it.notificationKey) {
                                "autre-sport" -> it.isEnabled =
                                    settingsSnapshotSnapshot.isAutresSportNotificationChosen
                                "tennis" ->
                                    it.isEnabled = settingsSnapshotSnapshot.isTennisNotificationChosen
                                "cyclisme" -> it.isEnabled =
                                    settingsSnapshotSnapshot.isCyclismeNotificationChosen
                                "rugby" ->
                                    it.isEnabled = settingsSnapshotSnapshot.isRugbyNotificationChosen
                                "football" -> it.isEnabled =
                                    settingsSnapshotSnapshot.isFootballNotificationChosen
                                "auto-moto" -> it.isEnabled =
                                    settingsSnapshotSnapshot.isAutoMotoNotificationChosen
                            }
                        })
                    } catch (e: Throwable) {
                        // Only throws from the flag loop land here; a failure reading settings
                        // happens outside the try and is not turned into an Error.
                        Timber.e(e)
                        Result.Error(e)
                    }

                is Result.Error -> result
            }
        }
    }
}
