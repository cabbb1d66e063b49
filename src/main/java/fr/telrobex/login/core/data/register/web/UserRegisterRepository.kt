/*
 * Defines registration as one suspend call that sends a user's data for a product and returns a
 * displayable outcome.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.model.api.UserRegisterDTO
import fr.telrobex.login.core.data.model.displayable.RegisterDisplayable

interface UserRegisterRepository {
    suspend fun postNewUserAndGetTokenIfSuccess(
            product: String,
            userRegistering: UserRegisterDTO): RegisterDisplayable
}
