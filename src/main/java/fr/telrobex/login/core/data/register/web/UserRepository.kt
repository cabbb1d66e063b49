/*
 * Defines the user-profile contract: fetching the user for a product with a token, wrapped in a
 * result type, and sending profile changes that resolve to a callback outcome.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.model.User
import fr.telrobex.login.core.data.model.api.CallBackModifyUser
import fr.telrobex.login.core.data.model.api.UserModification
import fr.telrobex.login.core.domain.Token

interface UserRepository {
    suspend fun getUser(
        product: String,
        token: Token
    ): DataResult<User?>

    suspend fun modifyUser(
        product: String,
        token: Token,
        user: UserModification
    ): CallBackModifyUser

}
