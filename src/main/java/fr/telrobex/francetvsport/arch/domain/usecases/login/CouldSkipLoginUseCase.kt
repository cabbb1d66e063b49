/*
 * Asks the login repository whether login may be skipped and passes its Success or Error result
 * on.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.login

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.repositories.login.LoginRepository
import javax.inject.Inject
import timber.log.Timber

class CouldSkipLoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository
) {
    suspend operator fun invoke(): Result<Boolean> {
        return when (val result = loginRepository.couldSkipLogin()) {
            is Result.Success -> try {
                Result.Success(result.data)
            } catch (t: Throwable) {
                // A throwable caught while rewrapping the data is logged through Timber and then
                // returned as an Error.
                Timber.e(t)
                Result.Error(t)
            }

            is Result.Error -> result
        }
    }
}
