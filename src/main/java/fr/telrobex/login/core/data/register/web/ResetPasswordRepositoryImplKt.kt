/*
 * Pulls the server error code out of a failed reset-password response so
 * ResetPasswordRepositoryImpl can choose a specific result. The error body is read as text, parsed
 * with org.json, and the value under ApiKey.KEY_ERROR_CODE is returned. Each path that returns
 * null also sends a tracking event.
 */
@file:JvmName("ResetPasswordRepositoryImplKt")

package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import org.json.JSONObject
import retrofit2.Response

fun ResetPasswordRepositoryImpl.getErrorCodeFromJson(response: Response<ResponseApi>): String? {
    // string() reads and consumes the error body. A null error body gives a null string, which the
    // blank check catches.
    response.errorBody()?.string().let { jsonString ->
        if (jsonString.isNullOrBlank()) {
            LoginManager.sentErrorTracking(
                LoginTrackingError.ResetPasswordAskingError(
                    "reset-password -> Json is null or blank  " +
                            "\n" + "Code = " + response.code() + "\n" + "body = " + response.body()
                )
            )
            return null
        }
        try {
            val jsonObject = JSONObject(jsonString)
            // getString returns the value as text even when the JSON holds a number, so both 80002
            // and "80002" come back as "80002".
            return if (jsonObject.has(ApiKey.KEY_ERROR_CODE.value)) {
                jsonObject.getString(ApiKey.KEY_ERROR_CODE.value)
            } else {
                LoginManager.sentErrorTracking(
                    LoginTrackingError.ResetPasswordAskingError(
                        "reset-password -> No key error  " +
                                "\n" + "Code = " + response.code() + "\n" + "body = " + response.body()
                    )
                )
                null
            }
        } catch (e: Exception) {
            // Malformed JSON makes the JSONObject constructor throw. The exception is reported and
            // not rethrown, and the caller treats the null as an unknown code.
            LoginManager.sentErrorTracking(
                LoginTrackingError.ResetPasswordAskingError(
                    "reset-password -> silent crash" +
                            "\n" + "Code = " + response.code() + "\n" + "body = " + response.body()
                )
            )
            return null
        }
    }
}
