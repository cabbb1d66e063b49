/*
 * Hands couldSkipLogin straight to FirebaseRemoteConfigDataSource, so the Result, success or
 * error, comes back unchanged.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.repositories.login.LoginRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource
import javax.inject.Inject

/**
 * Whether the login prompt may be skipped comes from Remote Config (show_login_skip_button).
 */
class LoginRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfigRemoteDataSource: FirebaseRemoteConfigDataSource
) : LoginRepository {
    /**
     * No default or cache is applied here, so a caller sees the source's Error as it is.
     */
    override suspend fun couldSkipLogin(): Result<Boolean> = firebaseRemoteConfigRemoteDataSource.couldSkipLogin()
}
