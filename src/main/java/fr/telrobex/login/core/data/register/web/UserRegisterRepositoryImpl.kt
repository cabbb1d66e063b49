/*
 * Turns Retrofit's callback-based registration call into a suspend function: the request is
 * enqueued, and the coroutine resumes from whichever callback Retrofit invokes. A 200 response
 * goes to the body extractor, which gives either a success or a generic error. Any other status
 * has its error body parsed into details, which are then mapped to a field-specific error. A
 * transport failure resumes with a generic error and is sent to tracking.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.model.api.UserRegisterDTO
import fr.telrobex.login.core.data.model.displayable.RegisterDisplayable
import fr.telrobex.login.core.transformer.RoomTokenTransformer
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRegisterRepositoryImpl(
        private val api: UserRegisterApiService,
        val transformer: RoomTokenTransformer) : UserRegisterRepository {

    override suspend fun postNewUserAndGetTokenIfSuccess(
            product: String,
            userRegistering: UserRegisterDTO): RegisterDisplayable = suspendCoroutine { continuation ->
        api.postRegister(product, userRegistering).enqueue(object : Callback<RoomToken> {
            override fun onFailure(call: Call<RoomToken>, t: Throwable) {
                continuation.resume(RegisterDisplayable.ErrorGeneric())
                LoginManager.sentErrorTracking(LoginTrackingError.SignInError("user/register " + " \n" +
                        "message = ${t.message}"
                ))
            }

            override fun onResponse(call: Call<RoomToken>, response: Response<RoomToken>) {
                // Only status 200 counts as success. Other 2xx codes have no error body, so they
                // end up with empty details, a tracked report and a generic error.
                if (response.code() == 200) {
                    val displayable = extractMessageValidFromPakeGinResponse(response.body())
                    continuation.resume(displayable)
                } else {
                    val serverDetails = getErrorCodeFromJson(response)
                    val serverMessage = extractErrorMessageFromPakeGinResponse(serverDetails)
                    continuation.resume(serverMessage)
                }
            }
        })
    }
}
