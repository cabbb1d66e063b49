/*
 * Retrofit interface for the reconnect, remember-me and logout endpoints under /v3/{app}/user.
 * Each request is keyed by app and user id and sends the refresh token in the X-Refresh-Token
 * header. The first two return a Call that the caller must execute or enqueue; logout is a suspend
 * function that returns the body directly.
 */
package fr.telrobex.login.core.data.register.local

import fr.telrobex.login.core.data.model.RoomToken
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface TokenRenewApiService {

    @GET("/v3/{app}/user/reconnect/{userId}")
    fun getRenewTokens(
        @Header("X-Refresh-Token") refreshToken: String,
        @Path("app") app: String,
        @Path("userId") userId: String
    ): Call<RoomToken> //Todo: Call => Is this function suspend ?

    /**
     * Also sends the access token in the Authorization header exactly as given; no prefix is added
     * here.
     */
    @GET("/v3/{app}/user/remember-me/{userId}")
    fun updateTokenValidity(
        @Header("X-Refresh-Token") refreshToken: String,
        @Header("Authorization") accessToken: String,
        @Path("app") app: String,
        @Path("userId") userId: String
    ): Call<RoomToken> //Todo: Call => Is this function suspend ?

    @GET("/v3/{app}/user/logout/{userId}")
    suspend fun getLogoutUser(
        @Header("X-Refresh-Token") refreshToken: String,
        @Header("Authorization") accessToken:String,
        @Path("app") app: String,
        @Path("userId") userId: String?
    ): RoomToken //Todo: Rename => logoutUser()?
}
