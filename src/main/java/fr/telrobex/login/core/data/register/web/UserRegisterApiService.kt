/*
 * Declares the Retrofit endpoint that posts registration data to a per-app path and returns a call
 * yielding a RoomToken.
 */
package fr.telrobex.login.core.data.register.web

import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.model.api.UserRegisterDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UserRegisterApiService {

    @POST("/v3/{app}/user/register")
    fun postRegister(@Path("app") app: String,
                     @Body userRegistering: UserRegisterDTO): Call<RoomToken>

}
