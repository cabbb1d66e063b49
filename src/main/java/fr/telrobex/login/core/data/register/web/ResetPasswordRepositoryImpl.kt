/*
 * Turns the callback-based Retrofit calls of ResetPasswordApiService into suspend functions that
 * map each server outcome to a ResetDisplayable. Each method enqueues one call inside
 * suspendCoroutine and resumes the continuation once, from either onFailure or onResponse.
 * Non-success responses go through getErrorCodeFromJson, whose code selects a specific result,
 * while transport failures and unmatched codes become ErrorServer. Failures are also reported
 * through LoginManager.sentErrorTracking.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.displayable.ResetDisplayable
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ResetPasswordRepositoryImpl(private val api: ResetPasswordApiService) : ResetPasswordRepository {


    /**
     * First step: asks the server to start a reset for email. A success response gives
     * SuccessServer, error code 70001 or 70002 gives ErrorResetPasswordMailNotFound, 80002 gives
     * ErrorResetPasswordTokenExpired, and anything else gives ErrorServer.
     */
    override suspend fun postResetPasswordForThisEmail(email: String): ResetDisplayable {

        // The coroutine stays suspended until a callback resumes it, and resuming the same
        // continuation twice throws IllegalStateException, so each branch below resumes exactly
        // once.
        return suspendCoroutine { continuation ->

            api.postNewPasswordForThisEmail(
                LoginManager.config.product.appProduct,
                ResetPasswordApiService.ResetPasswordWithFromMailDTO(email)
            ).enqueue(object : Callback<ResponseApi> {
                override fun onFailure(call: Call<ResponseApi>, t: Throwable) {
                    // Transport failure with no HTTP response at all: the caller is resumed first,
                    // then the email and the throwable message are tracked.
                    continuation.resume(ResetDisplayable.ErrorServer())
                    LoginManager.sentErrorTracking(
                        LoginTrackingError.ResetPasswordAskingError(
                            "email=" + email +
                                    "  " +
                                    "\n" + "message = " + t.message
                        )
                    )
                }

                override fun onResponse(local: Call<ResponseApi>, response: Response<ResponseApi>) {

                    if (response.isSuccessful) {
                        continuation.resume(ResetDisplayable.SuccessServer)
                    } else {

                        // In this step every non-success response is tracked, whatever its error
                        // code, before the code is looked up.
                        LoginManager.sentErrorTracking(
                            LoginTrackingError.ResetPasswordAskingError(
                                "email=" + email +
                                        "   " +
                                        "\n" + "Code = " + response.code() + "\n" + "body = " + response.body()
                            )
                        )
                        // A null code, returned when the body is empty, is not JSON or lacks the
                        // key, is replaced so the when falls through to ErrorServer.
                        val errorCode = getErrorCodeFromJson(response) ?: ""
                        when (errorCode) {
                            ERROR_CODE_MAIL, ERROR_CODE_MAIL2 -> continuation.resume(ResetDisplayable.ErrorResetPasswordMailNotFound())
                            RESET_PASSWORD_TOKEN_EXPIRED -> continuation.resume(ResetDisplayable.ErrorResetPasswordTokenExpired())
                            else -> continuation.resume(ResetDisplayable.ErrorServer())
                        }
                    }
                }
            })
        }
    }

    /**
     * Second step: sends the new password with its token. Here 70002 has no branch and goes to
     * else, and only codes without a branch of their own are tracked.
     */
    override suspend fun postResetPasswordWithThisPassword(
        password: String,
        passwordResetToken: String,
    ): ResetDisplayable {
        return suspendCoroutine { continuation ->

            api.postResetPasswordWithThisPassword(
                LoginManager.config.product.appProduct,
                ResetPasswordApiService.ResetPasswordWithNewPasswordDTO(password, passwordResetToken)
            )
                .enqueue(object : Callback<ResponseApi> {
                    override fun onFailure(call: Call<ResponseApi>, t: Throwable) {
                        LoginManager.sentErrorTracking(
                            LoginTrackingError.ResetPasswordAskingError(
                                "user/reset-password   " + "\n" + "message = " + t.message
                            )
                        )
                        // The order here is the reverse of the first method's onFailure: tracking
                        // runs before the caller is resumed.
                        continuation.resume(ResetDisplayable.ErrorServer())

                    }

                    override fun onResponse(call: Call<ResponseApi>, response: Response<ResponseApi>) {
                        if (response.isSuccessful) {
                            continuation.resume(ResetDisplayable.SuccessServer)
                        } else {
                            val errorCode = getErrorCodeFromJson(response) ?: ""
                            when (errorCode) {
                                // This error code is reported to the caller as a server error: the
                                // password step has no mail field to mark
                                ERROR_CODE_MAIL -> continuation.resume(ResetDisplayable.ErrorServer())
                                RESET_PASSWORD_TOKEN_EXPIRED -> continuation.resume(ResetDisplayable.ErrorResetPasswordTokenExpired())
                                else -> {
                                    // Codes 70001 and 80002 are mapped above without further
                                    // tracking in this method, so only unmatched codes reach this
                                    // report.
                                    LoginManager.sentErrorTracking(
                                        LoginTrackingError.ResetPasswordAskingError(
                                            "user/reset-password  " +
                                                    "\n" + "Code = " + response.code() + "\n" + "body = " + response.body()
                                        )
                                    )
                                    continuation.resume(ResetDisplayable.ErrorServer())
                                }
                            }
                        }
                    }
                })
        }
    }


    /**
     * These are compared as strings with the value from getErrorCodeFromJson. 80002 maps to the
     * token-expired result in both steps.
     */
    private companion object {
        const val ERROR_CODE_MAIL = "70001"
        const val ERROR_CODE_MAIL2 = "70002"
        const val RESET_PASSWORD_TOKEN_EXPIRED = "80002"
    }
}
