/*
 * Maps registration responses to displayable results: a success body is transformed into a
 * success, and an error body's details object is checked for which field the server rejected. A
 * null success body, or details that name no known field, falls back to a generic error and is
 * sent to tracking.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.model.displayable.RegisterDisplayable
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

///// ----- Extract Display information from PAKE GIN response ---- //

fun UserRegisterRepositoryImpl.extractMessageValidFromPakeGinResponse(
        bodyToken: RoomToken?): RegisterDisplayable {

    // A 200 with no body gives no token to transform, so it is reported and treated as a generic
    // error.
    return if (bodyToken != null) {
        RegisterDisplayable.Success(transformer.transform(bodyToken))
    } else {
        LoginManager.sentErrorTracking(LoginTrackingError.SignInError("user/register " + " \n" +
                "bodyToken is null " + " with response.code() == 200"
        ))
        RegisterDisplayable.ErrorGeneric()
    }

}


fun UserRegisterRepositoryImpl.getErrorCodeFromJson(response: Response<RoomToken>): JSONObject {
    val responseData = response.errorBody()?.string() ?: ""
    // An empty or malformed error body yields empty details, reported as a generic error
    return try {
        val jsonObject = JSONObject(responseData)
        // A body that parses as JSON but has no details object also throws here, so it ends up as
        // empty details too.
        jsonObject.getJSONObject(ApiKey.KEY_DETAILS.value)
    } catch (e: JSONException) {
        JSONObject()
    }
}

fun UserRegisterRepositoryImpl.extractErrorMessageFromPakeGinResponse(details: JSONObject): RegisterDisplayable {

    // The checks run in order, so details that name several fields give only the first match; for
    // example, {password, zipcode} yields ErrorPassword.
    return when {
        details.has(ApiKey.KEY_PASSWORD.value) -> {
            return RegisterDisplayable.ErrorPassword()
        }
        details.has(ApiKey.KEY_EMAIL.value) -> {
            return RegisterDisplayable.ErrorEmail()
        }
        details.has(ApiKey.KEY_ZIPCODE.value) -> {
            return RegisterDisplayable.ErrorZipcode()
        }
        else -> {
            LoginManager.sentErrorTracking(LoginTrackingError.SignInError("user/register " + " \n" +
                            "jsonObject = $details"
            ))
            RegisterDisplayable.ErrorGeneric()
        }
    }
}
