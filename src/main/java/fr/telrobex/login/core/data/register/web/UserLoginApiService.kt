/*
 * Retrofit endpoints for login and email lookup. postConnecting returns a Call that the caller
 * must execute or enqueue, while searchEmail suspends and returns the decoded body.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.model.api.JsonSearchEmail
import fr.telrobex.login.core.data.model.api.JsonToken
import fr.telrobex.login.core.data.model.api.UserLoginDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UserLoginApiService {


    @POST("/v3/{app}/user/login")
    fun postConnecting(
        @Path("app") app: String,
        @Body connectUser: UserLoginDTO
    ): Call<JsonToken>

    /**
     * As a Retrofit suspend function, this throws on a non-2xx answer instead of returning a body.
     */
    @POST("/v3/{app}/user/search-email")
    suspend fun searchEmail(
        @Path("app") app: String,
        @Body email: EmailBodyDTO
    ): JsonSearchEmail

    data class EmailBodyDTO(
        val email: String,
    )
}
