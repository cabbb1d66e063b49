/*
 * Sends the catch-up form by wrapping the callback-based finalize-registration call in a
 * coroutine. The user id is read from the decoded access token. The missing fields and the
 * register token go into the JSON body. The HTTP outcome is mapped onto a CallBackCatchUpForm, and
 * any failure is also reported through LoginManager's error tracking.
 */
package fr.telrobex.login.core.data.catchupform

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.api.MissingInfoDTO
import fr.telrobex.login.core.data.register.web.ApiKey
import fr.telrobex.login.core.data.register.web.ResponseApi
import fr.telrobex.login.core.data.security.JWT
import fr.telrobex.login.core.domain.MissingFields
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.domain.formattedAccessToken
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class CatchUpFormRepositoryImpl constructor(
    private val api: CatchUpFormApiService,
    private val jwtUtils: JWT,
) : CatchUpFormRepository {

    /**
     * Each branch resumes the continuation exactly once, so sendForm stays suspended until the
     * enqueued call calls back.
     */
    override suspend fun sendForm(token: Token, missingFields: MissingFields): CallBackCatchUpForm =
        suspendCoroutine { cont ->
            val registerToken = token.registerToken

            // Without a register token the request is never sent, and a generic error is returned
            // right away.
            if (registerToken != null) {
                // The decoded token is parsed as JSON. getString("userId") throws if that key is
                // absent, and the exception leaves sendForm.
                val accessToken = JSONObject(jwtUtils.decoded(token.accessToken))

                val missingInfoDTO = MissingInfoDTO(
                    missingFields.birthDay,
                    missingFields.birthMonth,
                    missingFields.birthYear,
                    missingFields.gender,
                    missingFields.zipCode,
                    registerToken
                )
                // The app path value comes from the global LoginManager config. The body is the
                // DTO's toString() output, sent as application/json.
                api.finalizeRegistration(
                    token.refreshToken,
                    token.formattedAccessToken,
                    LoginManager.config.product.appProduct,
                    accessToken.getString("userId"),
                    missingInfoDTO.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                ).enqueue(object : Callback<ResponseApi> {

                    // Erreur appel API
                    override fun onFailure(call: Call<ResponseApi>, t: Throwable) {
                        // Network or conversion failures are tracked with the endpoint path and
                        // the exception message, then mapped to a generic error.
                        LoginManager.sentErrorTracking(
                            LoginTrackingError.ProfileCompletedError("/user/finalize-registration/${accessToken.getString("userId")}  \nmessage = ${t.message}")
                        )
                        cont.resume(
                            CallBackCatchUpForm.CallBackCatchUpFormGenericError()
                        )
                    }

                    // Réponse de l'appel API
                    override fun onResponse(
                        call: Call<ResponseApi>,
                        response: Response<ResponseApi>

                    ) {
                        // Only 204 No Content counts as success. Any other code, 200 included,
                        // goes to the error branch.
                        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                            cont.resume(
                                CallBackCatchUpForm.CallBackCatchUpFormSuccess
                            )
                        } else {
                            // For non-2xx responses Retrofit's body() is null, so the error
                            // details are read from errorBody() below.
                            LoginManager.sentErrorTracking(
                                LoginTrackingError.ProfileCompletedError("/user/finalize-registration/${accessToken.getString("userId")}  \nCode = " + response.code() + "\nbody = " + response.body().toString())
                            )
                            // A missing or non-JSON error body, or one without the details object,
                            // makes JSONObject throw. runCatching turns that into null, which
                            // leads to a generic error.
                            val json = runCatching {
                                JSONObject(response.errorBody()?.string() ?: "")
                                    .getJSONObject(ApiKey.KEY_DETAILS.value)
                            }.getOrNull()
                            // A zip-code key inside details selects the zip-code error. Details
                            // holding only other keys fall through to the generic error.
                            if (json?.has(ApiKey.KEY_ZIPCODE.value) == true)
                                cont.resume(
                                    CallBackCatchUpForm.CallBackCatchUpFormZipCodeError()
                                )
                            else
                                cont.resume(
                                    CallBackCatchUpForm.CallBackCatchUpFormGenericError()
                                )
                        }
                    }

                })
            } else
                cont.resume(
                    CallBackCatchUpForm.CallBackCatchUpFormGenericError()
                )
        }

}
