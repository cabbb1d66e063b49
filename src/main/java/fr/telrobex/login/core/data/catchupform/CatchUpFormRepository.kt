/*
 * Contract for sending the missing profile fields with the user's tokens and getting back a form
 * outcome.
 */
package fr.telrobex.login.core.data.catchupform

import fr.telrobex.login.core.domain.MissingFields
import fr.telrobex.login.core.domain.Token

interface CatchUpFormRepository {
    suspend fun sendForm(token: Token, missingFields: MissingFields): CallBackCatchUpForm

}
