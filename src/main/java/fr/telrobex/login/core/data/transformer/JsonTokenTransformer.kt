/*
 * Maps an API JsonToken onto the domain Token, copying the access, refresh, expiry, type and reg
 * token fields in that order.
 */
package fr.telrobex.login.core.data.transformer

import fr.telrobex.login.core.data.model.api.JsonToken
import fr.telrobex.login.core.domain.Token

class JsonTokenTransformer {

    fun transform(jsonToken: JsonToken): Token {
        return Token(
                jsonToken.access_token,
                jsonToken.refresh_token,
                jsonToken.expire_in,
                jsonToken.type_token,
                jsonToken.reg_token
        )
    }
}
