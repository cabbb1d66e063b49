/*
 * Contract for the two reset-password steps, each suspending until the server answer becomes a
 * ResetDisplayable.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.model.displayable.ResetDisplayable

interface ResetPasswordRepository {
    suspend fun postResetPasswordForThisEmail(email: String): ResetDisplayable
    suspend fun postResetPasswordWithThisPassword(password: String, passwordResetToken: String): ResetDisplayable
}
