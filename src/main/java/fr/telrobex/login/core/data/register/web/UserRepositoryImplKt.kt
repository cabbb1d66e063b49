/*
 * Reads the server's error code from a failed user-fetch response. It returns null when the error
 * body is absent, blank, not valid JSON, or has no error code key.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.model.User
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

fun UserRepositoryImpl.getErrorCodeFromJson(response: Response<User>): String? {
    val data = response.errorBody()?.string()
    if (data.isNullOrBlank()){
        return null
    }
    val jsonObject = try {
        JSONObject(data)
    } catch (e: JSONException) {
        return null
    }
    return when {
        jsonObject.has(ApiKey.KEY_ERROR_CODE.value) -> {
            jsonObject.getString(ApiKey.KEY_ERROR_CODE.value)
        }
        else -> {
            null
        }
    }
}
