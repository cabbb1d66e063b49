/*
 * Keeps the login token in Room and hands it out only after checking that its access part is still
 * usable, renewing it over the network when it is not. A read goes from getToken to getRoomToken
 * to ensureAccessTokenIsValidForThisToken, which calls renewToken. renewToken and
 * updateRefreshTokenValidityWeb turn Retrofit callbacks into suspending results with
 * suspendCoroutine. When no token is stored, or a renewal is refused with code "00016",
 * tokenExpired cancels the public id service, clears the login tables and records an EventState.
 * Renewed or updated tokens are written back through registerToken.
 */
package fr.telrobex.login.core.data.register.local

import androidx.lifecycle.LiveData
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.libs.room.dao.EventDao
import fr.telrobex.login.core.data.libs.room.dao.TokenDao
import fr.telrobex.login.core.data.libs.room.dao.UserDao
import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.model.publicIdFormatted
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.login.common.TimeUtils
import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.transformer.RoomTokenTransformer
import fr.telrobex.login.core.utils.tracking.LoginTrackingError
import retrofit2.Call
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The DAOs supply the stored token, user and events, the network calls go through service, and
 * LoginManager supplies the app product sent with each request.
 */
internal class TokenRepositoryImpl(
    private val tokenDao: TokenDao,
    private val userDao: UserDao,
    private val service: TokenRenewApiService,
    private val timeUtils: TimeUtils,
    private val loginDatabase: LoginRepository,
    private val publicIdServiceRepository: PublicIdRepository,
    private val eventRepository: EventDao,
    private val transformer: RoomTokenTransformer,
) : TokenRepository {

    /**
     * Hands out the DAO's LiveData unchanged, so observers see raw RoomToken rows without the
     * expiry check or renewal that getToken applies.
     */
    override fun getLiveDataToken(): LiveData<RoomToken?> = tokenDao.getLiveToken()

    /**
     * The domain Token is turned back into a RoomToken before the insert. The renewal and refresh
     * paths also use this, converting RoomToken to Token and back again.
     */
    override suspend fun registerToken(token: Token) {
        tokenDao.insert(transformer.transform(token))
    }

    /**
     * The public id service is stopped before the login tables are cleared, and the event carrying
     * the given state is written last.
     */
    override fun tokenExpired(stateIfFailling: EventState) {
        publicIdServiceRepository.cancelPublicIdService()
        loginDatabase.clearAllLoginTable()
        eventRepository.insert(
            EventDisplayState(
                currentState = stateIfFailling
            )
        )
    }

    /**
     * Returns null when nothing is stored, when renewal fails, or when the stored token was
     * cleared during renewal. fromService decides which redirect state a refused renewal records.
     */
    override suspend fun getToken(
        fromService: Boolean,
        stateIfFailing: EventState
    ): Token? {
        val roomToken = getRoomToken(fromService)
        return roomToken?.let { transformer.transform(it) }
    }


    private suspend fun getRoomToken(isFromStartingService: Boolean): RoomToken? {
        val lastToken = tokenDao.getLastToken()
        // With no stored token, a NOT_AUTHENTICATED event is recorded only if a last event exists
        // and is not already one of the three logged-out states. For example, a last event of
        // TOKEN_EXPIRED_REDIRECT_NOW is left alone, while any other state leads to tokenExpired.
        // The new NOT_AUTHENTICATED event then stops repeat calls from adding more. With no event
        // at all, nothing is recorded.
        if (lastToken == null) {

            val lastEvent = eventRepository.getLastEvent()
            if (lastEvent != null &&
                lastEvent.currentState != EventState.TOKEN_EXPIRED_REDIRECT_LATER
                && lastEvent.currentState != EventState.TOKEN_EXPIRED_REDIRECT_NOW
                && lastEvent.currentState != EventState.NOT_AUTHENTICATED
            ) {
                tokenExpired(EventState.NOT_AUTHENTICATED)
            }
            return null
        }

        val ensureValidToken =
            ensureAccessTokenIsValidForThisToken(lastToken, isFromStartingService)
        // The public id service is launched only when the token is usable, the user's
        // publicIdFormatted is null, and the caller is not the starting service.
        if (ensureValidToken != null && userDao.getUser().publicIdFormatted == null && !isFromStartingService) {
            publicIdServiceRepository.launchPublicIdService()
        }
        return ensureValidToken
    }

    /**
     * Reads the stored token without the expiry check, renewal or event handling that getToken
     * goes through.
     */
    override suspend fun getLastToken(): Token? {
        return tokenDao.getLastToken()?.let { transformer.transform(it) }
    }

    override suspend fun ensureAccessTokenIsValidForThisToken(
        token: RoomToken,
        fromService: Boolean,
    ): RoomToken? {
        val accessExpiration = token.accessExpiration.toInt()
        val currentTime = timeUtils.currentTimeInSeconds
        // The check gets the access expiration as an Int, the current time in seconds and the
        // class constant. A token it reports as not expired is returned without any network call.
        if (!isTokenExpired(accessExpiration, currentTime, noMoreAvailability)) {
            return token
        }
        return try {
            // the current token is kept when the renewal gives nothing back, unless the stored
            // token was cleared meanwhile
            renewToken(token, fromService)?.let { newToken ->
                newToken.refresh_token = token.refresh_token
                // The new token carries the old refresh token and is saved before it is returned,
                // so the next read finds it without renewing again.
                registerToken(transformer.transform(newToken))
                newToken
            } ?: token.takeIf { tokenDao.getLastToken() != null }
        } catch (e: Exception) {
            // Any exception thrown while renewing or saving gives null, which callers treat like a
            // missing token.
            e.printStackTrace()
            null
        }
    }

    /**
     * Suspends until one Retrofit callback fires. A network failure or any non-200 answer sends a
     * RenewToken tracking error and resumes with null.
     */
    suspend fun renewToken(
        token: RoomToken,
        fromService: Boolean,
    ) = suspendCoroutine<RoomToken?> { suspendToResponseAddress ->
        service.getRenewTokens(
            refreshToken = token.refresh_token,
            app = LoginManager.config.product.appProduct,
            userId = token.userId
        ).enqueue(
            object : retrofit2.Callback<RoomToken> {
                override fun onFailure(call: Call<RoomToken>, t: Throwable) {
                    LoginManager.sentErrorTracking(
                        LoginTrackingError.RenewToken(
                            "user/reconnect/${token.userId}  \nmessage = ${t.message}"
                        )
                    )
                    t.printStackTrace()
                    suspendToResponseAddress.resume(null)
                }

                override fun onResponse(call: Call<RoomToken>, response: Response<RoomToken>) {
                    // The error code is read from every response, but it only matters when the
                    // status is not 200.
                    val codeErreur = getErrorCodeFromJson(response)
                    handleRenewTokenReponseCode(
                        response,
                        suspendToResponseAddress,
                        codeErreur,
                        fromService
                    )
                }
            }
        )
    }

    private fun handleRenewTokenReponseCode(
        response: Response<RoomToken>,
        suspendToResponseAddress: Continuation<RoomToken?>,
        codeErreur: String?,
        isFromStartingService: Boolean,
    ) {
        // Status 200 is checked first, so a successful response resumes with its body even when
        // that body is null. The caller then keeps the old token as long as one is still stored.
        when {
            response.code() == 200 -> suspendToResponseAddress.resume(response.body())
            codeErreur == "00016" -> {
                LoginManager.sentErrorTracking(
                    LoginTrackingError.RenewToken("/user/reconnect/  \nCode = ${response.code()}\nbody = ${response.body()}")
                )
                // The local login data is cleared before the caller is resumed. Its null then
                // finds no stored token in ensureAccessTokenIsValidForThisToken and gives null. A
                // continuation must be resumed exactly once, so every branch resumes once and only
                // once.
                // A call from the starting service records REDIRECT_LATER; any other caller
                // records REDIRECT_NOW.
                tokenExpired(if (isFromStartingService) EventState.TOKEN_EXPIRED_REDIRECT_LATER else EventState.TOKEN_EXPIRED_REDIRECT_NOW)
                suspendToResponseAddress.resume(null)
            }

            else -> {
                LoginManager.sentErrorTracking(
                    LoginTrackingError.RenewToken("/user/reconnect/  \nCode = ${response.code()}\nbody = ${response.body()}")
                )
                suspendToResponseAddress.resume(null)
            }
        }
    }

    /**
     * getRoomToken(false) validates the token as a non-service caller and renews it if needed. A
     * missing token or a refused renewal is handled there before the logout request is built from
     * the stored tokens.
     */
    override suspend fun logoutUser() {
        getRoomToken(false)?.let { room ->
            service.getLogoutUser(
                refreshToken = room.refresh_token,
                accessToken = room.access_tokenFormatted,
                app = LoginManager.config.product.appProduct,
                userId = room.userId
            )
        }


    }

    override suspend fun updateRefreshTokenValidity() {
        // Called as the starting service, so a refused renewal here records
        // TOKEN_EXPIRED_REDIRECT_LATER and never launches the public id service. With no usable
        // token, the method returns at once.
        val room = getRoomToken(true) ?: return

        // appel Web service
        val tokenUpdated = updateRefreshTokenValidityWeb(
            refreshToken = room.refresh_token,
            accessToken = room.access_tokenFormatted,
            userId = room.userId
        )
        // register local token in DB if not null
        tokenUpdated?.also { registerToken(transformer.transform(it)) }
    }

    /**
     * Mirrors renewToken for the remember-me call. Unlike renewal, code "00016" here does not
     * clear login data or record an event, and every non-200 answer resumes with null after
     * tracking.
     */
    override suspend fun updateRefreshTokenValidityWeb(
        refreshToken: String,
        accessToken: String,
        userId: String
    ) =
        suspendCoroutine<RoomToken?> { suspendToResponseAddress ->
            service.updateTokenValidity(
                refreshToken = refreshToken,
                accessToken = accessToken,
                app = LoginManager.config.product.appProduct,
                userId = userId
            ).enqueue(
                object : retrofit2.Callback<RoomToken> {
                    override fun onFailure(call: Call<RoomToken>, t: Throwable) {
                        LoginManager.sentErrorTracking(
                            LoginTrackingError.RememberMe("user/remember-me/${userId}  \nmessage = ${t.message}")
                        )
                        t.printStackTrace()
                        suspendToResponseAddress.resume(null)
                    }

                    override fun onResponse(
                        call: Call<RoomToken>,
                        response: Response<RoomToken>
                    ) {
                        val codeErreur = getErrorCodeFromJson(response)

                        if (response.code() == 200) {
                            suspendToResponseAddress.resume(response.body())
                        } else if (codeErreur == "00016") {
                            LoginManager.sentErrorTracking(
                                LoginTrackingError.RememberMe("user/remember-me/$userId \nCode = ${response.code()}\nbody = ${response.body()}")
                            )
                            suspendToResponseAddress.resume(null)
                        } else {
                            LoginManager.sentErrorTracking(
                                LoginTrackingError.RememberMe("user/remember-me/$userId \nCode = ${response.code()}\nbody = ${response.body()}")
                            )
                            suspendToResponseAddress.resume(null)
                        }
                    }
                }
            )
        }


    private companion object {
        /**
         * Passed as the third argument to isTokenExpired in ensureAccessTokenIsValidForThisToken
         * and used nowhere else in this class.
         */
        private const val noMoreAvailability = 42
    }
}
