package fr.telrobex.login.core.data.register.local

import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.register.web.ApiKey
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

internal fun TokenRepository.isTokenExpired(
    expTime : Int,
    time : Long,
    second : Int
): Boolean {
    val diff = expTime - time

    // Example: expTime 1000, time 940, second 90 gives 60 < 90, so the token counts as expired.
    return diff < second
}

@Throws(JSONException::class)
internal fun TokenRepositoryImpl.getErrorCodeFromJson(response: Response<RoomToken>):String {
    // The error body can only be read once
    val errorBodyString = response.errorBody()?.string()
    // Non-JSON text throws JSONException; a body without an error code gives "".
    val jsonObj =  JSONObject(if (errorBodyString.isNullOrBlank()) "{}" else errorBodyString)
    return if (errorBodyString.isNullOrBlank()) {
        "no_data"
    } else {
        jsonObj.optString(ApiKey.KEY_ERROR_CODE.value)
    }

}
