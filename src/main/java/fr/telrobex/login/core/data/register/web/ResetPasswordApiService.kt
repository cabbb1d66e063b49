/*
 * Declares the Retrofit endpoints for the two-step password reset: one POST sends an email to
 * start the reset, the other sends a new password with its reset token, and both answer with a
 * ResponseApi envelope.
 */
package fr.telrobex.login.core.data.register.web

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ResetPasswordApiService {

    /**
     * {app} is filled from the app argument, and ResetPasswordRepositoryImpl passes
     * LoginManager.config.product.appProduct for it.
     */
    @POST("/v3/{app}/user/forgot-password")
    fun postNewPasswordForThisEmail(
        @Path("app") app: String,
        @Body body: ResetPasswordWithFromMailDTO,
    ): Call<ResponseApi>

    @POST("/v3/{app}/user/reset-password")
    fun postResetPasswordWithThisPassword(
        @Path("app") app: String,
        @Body body: ResetPasswordWithNewPasswordDTO,
    ): Call<ResponseApi>

    data class ResetPasswordWithFromMailDTO(
        val email: String,
    )

    data class ResetPasswordWithNewPasswordDTO(
        val newPassword: String,
        val passwordResetToken: String,
    )
}
