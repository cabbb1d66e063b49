/*
 * Declares a suspending check, wrapped in Result, for whether login can be skipped.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.login

import fr.telrobex.francetvsport.arch.domain.Result

interface LoginRepository {

    suspend fun couldSkipLogin(): Result<Boolean>

}
