/*
 * Retrofit endpoints for reading and updating one user's profile. Both take the refresh and access
 * tokens as headers, plus the app and userId path segments.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.model.User
import fr.telrobex.login.core.data.model.api.UserModificationDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface UserApiService {

    /**
     * Returns a ResponseApi envelope, while getUser below decodes its body directly as a User.
     */
    @PATCH("/v3/{app}/user/update-profile/{userId}")
    fun modifyUser(

        @Header("X-Refresh-Token") refreshToken: String,
        @Header("Authorization") accessToken: String,
        @Path("app") app: String,
        @Path("userId") userId: String,
        @Body user: UserModificationDTO
    ): Call<ResponseApi>


    @GET("/v3/{app}/user/get-info/{userId}")
    fun getUser(

        @Header("X-Refresh-Token") refreshToken: String,
        @Header("Authorization") accessToken: String,
        @Path("app") app: String,
        @Path("userId") userId: String
    ): Call<User>
}
