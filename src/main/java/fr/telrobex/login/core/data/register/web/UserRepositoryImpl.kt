/*
 * Fetches and updates the user's profile by turning Retrofit callbacks into suspend results. Each
 * call first converts the domain token into the refresh token, formatted access token and user id
 * that the API takes, then enqueues the request and resumes from whichever callback runs. Failures
 * and unexpected statuses are sent to tracking. On fetch, one specific server error code maps to
 * an expired refresh token; on update, a zip code complaint maps to its own outcome.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.model.User
import fr.telrobex.login.core.data.model.api.CallBackModifyUser
import fr.telrobex.login.core.data.model.api.UserModification
import fr.telrobex.login.core.data.model.api.UserModificationDTO
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.transformer.RoomTokenTransformer
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImpl(
    private val api: UserApiService,
    private val transformer: RoomTokenTransformer
) : UserRepository {

    /**
     * Resumes with Success holding the body, which may be null even on a 200. It resumes with
     * ErrorRefreshTokenExpired when the error body carries code 00016, and with ErrorGeneric
     * otherwise.
     */
    override suspend fun getUser(product: String, token: Token): DataResult<User?> = suspendCoroutine { continuation ->
        val tokens = transformer.transform(token)
        api.getUser(
            tokens.refresh_token,
            tokens.access_tokenFormatted,
            product,
            tokens.userId
        )
            .enqueue(object : Callback<User> {
                override fun onFailure(call: Call<User>, throwable: Throwable) {
                    LoginManager.sentErrorTracking(LoginTrackingError.GetUserInfo("user/get-info/${tokens.userId}  \n" +
                            "message = ${throwable.message}"
                    ))
                    continuation.resume(DataResult.ErrorGeneric)
                }

                override fun onResponse(call: Call<User>, response: Response<User>) {
                    // The error body is read before the status check. A 200 response has no error
                    // body, so the code comes back empty and goes unused. This call resolves to
                    // the String-returning extension for User responses.
                    val errorCode = getErrorCodeFromJson(response) ?: ""

                    if (response.code() == 200) {
                        continuation.resume(DataResult.Success(response.body()))
                    } else if (errorCode == "00016") {
                        LoginManager.sentErrorTracking(LoginTrackingError.GetUserInfo("user/get-info/${tokens.userId} " +
                                " \n" +
                                "Code = ${response.code()}" + "\n" +
                                "body = ${response.body()}"
                        ))
                        continuation.resume(DataResult.ErrorRefreshTokenExpired)
                    } else {
                        LoginManager.sentErrorTracking(LoginTrackingError.GetUserInfo("user/get-info/${tokens.userId} " +
                                " \n" +
                                "Code = ${response.code()}" + "\n" +
                                "body = ${response.body()}"
                        ))
                        continuation.resume(DataResult.ErrorGeneric)
                    }
                }
            })
    }

    /**
     * Resolves to success for any 2xx status, to the zip code error when the error details hold a
     * zip code key, and to a generic error for other statuses or transport failures.
     */
    override suspend fun modifyUser(
        product: String,
        token: Token,
        user: UserModification
    ): CallBackModifyUser = suspendCoroutine { continuation ->
        val tokens = transformer.transform(token)
        api.modifyUser(
            tokens.refresh_token,
            tokens.access_tokenFormatted,
            product,
            tokens.userId,
            UserModificationDTO(
                user.birthYear,
                user.birthMonth,
                user.birthDay,
                user.gender,
                user.zipCode
            )
        ).enqueue(object : Callback<ResponseApi> {
            override fun onFailure(call: Call<ResponseApi>, throwable: Throwable) {
                LoginManager.sentErrorTracking(LoginTrackingError.Update("user/update-profile/${tokens.userId}  \n" +
                        "message = ${throwable.message}"
                ))
                continuation.resume(CallBackModifyUser.CallBackModifyUserError)
            }

            override fun onResponse(call: Call<ResponseApi>, response: Response<ResponseApi>) {
                // Unlike getUser, any 2xx status counts as success here, not just 200.
                if (response.isSuccessful) {
                    continuation.resume(CallBackModifyUser.CallBackModifyUserSuccess)
                } else {
                    val message = getDetailsJsonObject(response)
                    when {
                        isZipCodeMessage(message) -> continuation.resume(CallBackModifyUser.CallBackModifyUserErrorOnZipCode)
                        else -> {
                            LoginManager.sentErrorTracking(LoginTrackingError.Update("user/update-profile/${tokens.userId} " +
                                    " \n" +
                                    "Code = ${response.code()}" + "\n" +
                                    "body = ${response.body()}"
                            ))
                            continuation.resume(CallBackModifyUser.CallBackModifyUserError)
                        }
                    }
                }
            }
        })
    }

    fun getDetailsJsonObject(response: Response<ResponseApi>): JSONObject {
        // A missing error body gives empty details at once. A body that can't be parsed, or has no
        // details object, is caught and also gives empty details, so isZipCodeMessage then returns
        // false.
        val data = response.errorBody()?.string() ?: return JSONObject()
        return try {
            val jsonObject = JSONObject(data)
            jsonObject.getJSONObject(ApiKey.KEY_DETAILS.value)
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    /**
     * True only when the details object has a zip code key, whatever its value.
     */
    fun isZipCodeMessage(jsonObject: JSONObject): Boolean {
        return when {
            jsonObject.has(ApiKey.KEY_ZIPCODE.value) -> true
            else -> false
        }
    }
}
