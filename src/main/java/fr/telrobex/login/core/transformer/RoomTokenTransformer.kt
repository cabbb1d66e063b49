/*
 * Maps stored RoomToken records to Token and back; going to storage, it decodes the access token
 * through JWT to fill userId and accessExpiration, and prefixes the token with Bearer.
 */
package fr.telrobex.login.core.transformer

import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.security.JWT
import fr.telrobex.login.core.domain.Token
import org.json.JSONObject

class RoomTokenTransformer(private val jwtUtils: JWT) {
    fun transform(roomToken: RoomToken) = roomToken.run {
        Token(access_token, refresh_token, expire_in, type_token, null)
    }

    fun transform(token: Token): RoomToken {
        // Throws JSONException if the decoded text is not a JSON object, or below if userId or exp
        // is absent.
        val accessToken = JSONObject(jwtUtils.decoded(token.accessToken))
        return RoomToken(
            access_token = token.accessToken,
            refresh_token = token.refreshToken,
            expire_in = token.expireIn,
            type_token = token.typeToken,
            access_tokenFormatted = "Bearer ${token.accessToken}",
            userId = accessToken.getString("userId"),
            accessExpiration = accessToken.getString("exp")
        )
    }
}
