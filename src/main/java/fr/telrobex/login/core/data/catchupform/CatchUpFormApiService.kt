/*
 * Retrofit endpoint that finalizes a user's registration by sending the missing profile details in
 * a PUT request.
 */
package fr.telrobex.login.core.data.catchupform

import fr.telrobex.login.core.data.register.web.ResponseApi
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface CatchUpFormApiService {
    /**
     * Retrofit leaves a header out of the request when its token value is null.
     */
    @PUT("/v3/{app}/user/finalize-registration/{userId}")
    fun finalizeRegistration(
        @Header("X-Refresh-Token") refreshToken: String?,
        @Header("Authorization") accessToken: String?,
        @Path("app") app: String?,
        @Path("userId") userId: String?,
        @Body missingInfo: RequestBody,
    ): Call<ResponseApi>
}
