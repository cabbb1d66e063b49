/*
 * Logs a user in through the login API and turns the HTTP reply into a ConnectDisplayable.
 * connectUser bridges Retrofit's callback into a coroutine, reads the error body once, extracts
 * its error code, and hands the status, body and code to getMessageFromResponse, which picks a
 * success, missing-fields or specific error variant. Transport failures and statuses other than
 * 200 and 206 are reported through LoginManager error tracking before a result is returned.
 * searchEmail is a separate suspend call that turns any exception into false.
 */
package fr.telrobex.login.core.data.register.web

import android.util.Log
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.Product
import fr.telrobex.login.core.data.model.api.JsonToken
import fr.telrobex.login.core.data.model.api.UserLoginDTO
import fr.telrobex.login.core.data.model.displayable.ConnectDisplayable
import fr.telrobex.login.core.data.transformer.JsonTokenTransformer
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ConnectRepositoryImpl(
    private val api: UserLoginApiService,
    private val jsonTokenTransformer: JsonTokenTransformer
) : ConnectRepository {

    /**
     * Server errorCode values matched in the 403 branch, plus the attempts string used when
     * details has no readable attempts value.
     */
    companion object {
        private const val ERROR_CODE_WRONG_PASSWORD = "30003"
        private const val ERROR_CODE_TOO_MUCH_ATTEMPTS = "30004"
        private const val ERROR_CODE_TOO_YOUNG = "30005"
        /**
         * -1 falls outside 0..4, so it reaches the else branch and gives the plain mail/password
         * error.
         */
        private const val DEFAULT_LOGIN_ATTEMPTS = "-1"
    }

    /**
     * Suspends until the enqueued call reports back; each callback resumes the continuation once
     * with a ConnectDisplayable, so a transport failure becomes the generic server error instead
     * of an exception.
     */
    override suspend fun connectUser(
        product: String,
        dto: UserLoginDTO
    ): ConnectDisplayable = suspendCoroutine { cont ->
        val call: Call<JsonToken> = api.postConnecting(
            product,
            dto
        )
        call.enqueue(object : Callback<JsonToken> {
            override fun onFailure(call: Call<JsonToken>, t: Throwable) {
                LoginManager.sentErrorTracking(
                    LoginTrackingError.ConnexionError(
                        "user/login " +
                                " \nmessage = ${t.message}"
                    )
                )
                // Covers failures where no HTTP reply arrived, such as no connection or a timeout;
                // the throwable's message is tracked first.
                cont.resume(ConnectDisplayable.ErrorServerGeneric())
            }

            override fun onResponse(local: Call<JsonToken>, response: Response<JsonToken>) {
                // A response body stream can be read only once, so the text is read here and the
                // same string feeds both the error-code parser and the attempts lookup in
                // getMessageFromResponse.
                val errorBodyString = response.errorBody()?.string()
                // Error text that is not a JSON object makes JSONObject throw; it is then treated
                // like a body without an error code, so a 403 gives the plain mail/password error
                // and other statuses give the generic one.
                val errorCode = try {
                    getErrorCodeFromJson(errorBodyString)
                } catch (e: JSONException) {
                    "no_data"
                }
                val result = getMessageFromResponse(
                    response.code(),
                    response.body(),
                    errorCode,
                    errorBodyString
                )
                cont.resume(result)
            }
        })
    }

    override suspend fun searchEmail(
        product: String,
        email: String
    ): Boolean {
        // Any exception from the call is logged and turned into false, so false covers both an
        // unavailable email and a failed request.
        return try {
            api.searchEmail(
                product,
                UserLoginApiService.EmailBodyDTO(email)
            ).available
        } catch (e: Exception) {
            Log.e(ConnectRepositoryImpl::class.simpleName, "searchEmail: ${e.message}")
            false
        }
    }

    /**
     * Chooses the result from the status code first and the errorCode second. Example: 403 with
     * errorCode 30003 and details {"attempts":3} gives the third-try error, 403 with 30004 gives
     * the too-many-attempts error, and 500 is tracked and gives the generic error.
     */
    fun getMessageFromResponse(
        statusCode: Int,
        token: JsonToken?,
        errorCode: String?,
        errorBody: String?
    ): ConnectDisplayable {
        // Products in this list get the missing-fields result on 206; every other product treats
        // 206 like 200.
        val unconformEmailZipCode = listOf(
            Product.FRANCE_TV,
            Product.FRANCE_TV_SPORT
        )
        return when (statusCode) {
            200 -> extractSuccessMessageFromPakeGin(token)
            206 -> {
                // Reads the product from the global LoginManager config, not from connectUser's
                // product argument.
                if (unconformEmailZipCode.contains(LoginManager.config.product)) {
                    extractMissingFields(token)
                } else {
                    extractSuccessMessageFromPakeGin(token)
                }
            }
            403 -> {
                LoginManager.sentErrorTracking(
                    LoginTrackingError.ConnexionError(
                        "user/login " +
                                " \nCode = $statusCode" +
                                "\nerrorCode = $errorCode"
                    )
                )
                when (errorCode) {
                    ERROR_CODE_WRONG_PASSWORD -> {
                         // Trace: attempts 0 to 2 give the plain error, 3 the third-try error, 4
                         // the fourth-try error, and the default -1 or any value from 5 up gives
                         // the plain error.
                         val attempts = getAttemptsForBadPassword(errorBody).toInt()
                         when {
                            (attempts in 0..2) -> ConnectDisplayable.ErrorServerMailPassword()
                            (attempts == 3) -> ConnectDisplayable.ErrorServerMailPasswordAttemptsThirdTry()
                            (attempts == 4) -> ConnectDisplayable.ErrorServerMailPasswordAttemptsFourTry()
                            else -> ConnectDisplayable.ErrorServerMailPassword()
                        }
                    }
                    ERROR_CODE_TOO_MUCH_ATTEMPTS -> ConnectDisplayable.ErrorServerMailPasswordAttemptsTooMuchFailed()
                    ERROR_CODE_TOO_YOUNG -> ConnectDisplayable.ErrorServerAgeTooYoung()
                    else -> ConnectDisplayable.ErrorServerMailPassword()
                }
            }
            else -> {
                // Every status other than 200, 206 and 403 lands here, other 2xx codes included,
                // and is tracked with its code and errorCode before the generic error is returned.
                LoginManager.sentErrorTracking(
                    LoginTrackingError.ConnexionError(
                        "user/login " +
                                " \nCode = $statusCode" +
                                "\nerrorCode = $errorCode"
                    )
                )
                ConnectDisplayable.ErrorServerGeneric()
            }
        }
    }

    /**
     * A present body is converted by the transformer into the success payload; a null body, even
     * on status 200, gives the generic error.
     */
    fun extractSuccessMessageFromPakeGin(
        bodyToken: JsonToken?
    ): ConnectDisplayable = bodyToken?.run {
        ConnectDisplayable.SuccessServer(jsonTokenTransformer.transform(this))
    } ?: ConnectDisplayable.ErrorServerGeneric()

    /**
     * Same null handling as the success path, but wraps the converted token as missing fields so
     * the caller can ask for them.
     */
    private fun extractMissingFields(
        bodyToken: JsonToken?
    ): ConnectDisplayable = bodyToken?.run {
        ConnectDisplayable.MissingFields(jsonTokenTransformer.transform(this))
    } ?: ConnectDisplayable.ErrorServerGeneric()

    /**
     * Null or blank input parses as an empty object and gives "no_data", as does JSON without
     * errorCode. Text that is not a JSON object throws JSONException, which connectUser catches.
     * getString turns a number into text, so {"errorCode":30003} gives "30003".
     */
    @Throws(JSONException::class)
    internal fun getErrorCodeFromJson(errorBody: String?): String {
        val jsonObj =  JSONObject(errorBody.takeUnless { it.isNullOrBlank() } ?: "{}")
        return if(jsonObj.has(ApiKey.KEY_ERROR_CODE.value)) {
            jsonObj.getString(ApiKey.KEY_ERROR_CODE.value).toString()
        } else {
            "no_data"
        }
    }

    /**
     * Called only after errorCode matched the wrong-password value, so the errorCode key is
     * present and the details branch runs.
     */
    private fun getAttemptsForBadPassword(errorBody: String?) : String{
        val jsonObj =  JSONObject(errorBody.takeUnless { it.isNullOrBlank() } ?: "{}")
        return if (jsonObj.has(ApiKey.KEY_ERROR_CODE.value)) {
            // details is re-parsed from its text form, so {"attempts":3} gives "3"; a missing
            // details key gives the default.
            val jsonDet =  JSONObject(jsonObj.optString("details").takeUnless { it.isBlank() } ?: "{}")
            // A missing attempts key makes getString throw; the catch logs the message under the
            // LoginException tag and falls back to the default attempts value.
            try {
                jsonDet.getString("attempts").toString()
            }catch (e: Exception) {
                Log.e("LoginException", e.message.toString() )
                DEFAULT_LOGIN_ATTEMPTS
            }
        } else {
            "no_data"
        }
    }
}
