/*
 * Declares the contract for holding session tokens: reading and registering them, observing the
 * stored RoomToken, keeping access and refresh tokens valid through calls that may reach the
 * network, and logging out. The EventState arguments name the state to report when a fetch fails
 * or a token has expired.
 */
package fr.telrobex.login.core.data.register.local

import androidx.lifecycle.LiveData
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.domain.Token

interface TokenRepository {

    suspend fun getLastToken() : Token?

    suspend fun getToken(
        fromService: Boolean,
        stateIfFailing: EventState
    ) : Token?

    suspend fun registerToken(token: Token)

    suspend fun ensureAccessTokenIsValidForThisToken(
        token: RoomToken,
        fromService: Boolean
    ): RoomToken?

    fun getLiveDataToken(): LiveData<RoomToken?>

    suspend fun updateRefreshTokenValidity()

    suspend fun updateRefreshTokenValidityWeb(
        refreshToken: String,
        accessToken: String,
        userId: String
    ): RoomToken?

    suspend fun logoutUser()

    fun tokenExpired(stateIfFailling: EventState)
}
