/*
 * Drives the login library end to end under Robolectric against the HTTP back end that
 * BackEndStandIn starts, calling the real repositories through await, which runs each suspend call
 * on Dispatchers.IO while it idles the main looper so Retrofit callbacks get delivered. setUp has
 * to run before every test because each test gets a new application. It re-initialises
 * WorkManager, clears the Room database and public-id singletons, and configures LoginManager with
 * delegates that record error reports in errors and tracking names in trackings. The tests then
 * check repository answers, the rows left in Room, the requests the back end received for each
 * host, and what the two delegates recorded.
 */
package fr.telrobex.login.core

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import fr.telrobex.login.core.data.DataResult
import fr.telrobex.login.core.data.catchupform.CallBackCatchUpForm
import fr.telrobex.login.core.data.catchupform.CatchUpFormApiService
import fr.telrobex.login.core.data.catchupform.CatchUpFormRepositoryImpl
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.data.model.RoomToken
import fr.telrobex.login.core.data.model.User
import fr.telrobex.login.core.data.model.api.CallBackModifyUser
import fr.telrobex.login.core.data.model.api.UserLoginDTO
import fr.telrobex.login.core.data.model.api.UserModification
import fr.telrobex.login.core.data.model.api.UserRegisterDTO
import fr.telrobex.login.core.data.model.displayable.ConnectDisplayable
import fr.telrobex.login.core.data.model.displayable.RegisterDisplayable
import fr.telrobex.login.core.data.model.displayable.ResetDisplayable
import fr.telrobex.login.core.data.register.local.LocalEventRepository
import fr.telrobex.login.core.data.register.web.ConnectRepositoryImpl
import fr.telrobex.login.core.data.register.web.ResetPasswordApiService
import fr.telrobex.login.core.data.register.web.ResetPasswordRepositoryImpl
import fr.telrobex.login.core.data.register.web.UserApiService
import fr.telrobex.login.core.data.register.web.UserLoginApiService
import fr.telrobex.login.core.data.register.web.UserRegisterApiService
import fr.telrobex.login.core.data.register.web.UserRegisterRepositoryImpl
import fr.telrobex.login.core.data.register.web.UserRepositoryImpl
import fr.telrobex.login.core.data.security.JWTUtils
import fr.telrobex.login.core.data.transformer.JsonTokenTransformer
import fr.telrobex.login.core.di.PublicIdRepositoryFactory
import fr.telrobex.login.core.di.tokenRepositoryFactory
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.domain.MissingFields
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.tracking.TrackingEventTransformer
import fr.telrobex.login.core.transformer.RoomTokenTransformer
import fr.telrobex.login.core.utils.tracking.LoginTracking
import fr.telrobex.login.core.utils.validation.BirthDateFieldVerification
import fr.telrobex.login.core.utils.validation.EmailFieldVerification
import fr.telrobex.login.core.utils.validation.ErrorMessage
import fr.telrobex.login.core.utils.validation.PasswordFieldVerification
import fr.telrobex.login.core.utils.validation.ZipCodeFieldVerification
import java.util.Base64
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BackEndStandIn

/**
 * Host whose received requests are read back to check login-side calls such as logout, reconnect
 * and remember-me.
 */
private const val LOGIN_HOST = "proxy-gin.ftv-preprod.fr"
/**
 * Host whose received requests are read to find the single analytics hit sent by the tracking
 * repository.
 */
private const val TRACKING_HOST = "logs1238.xiti.com"
/**
 * Path segment passed to every login call, which is why the expected request paths embed it, as in
 * /v3/$APP/user/reconnect/.
 */
private const val APP = "francetvsport"

@RunWith(RobolectricTestRunner::class)
class LoginCoreTest {

    /**
     * A fresh Robolectric application for each test, which is why setUp rebuilds every singleton
     * that was tied to the previous one.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Error reports from LoginManager's first delegate, as a name and an optional detail, checked
     * for connexion_ko, jwt_decode_ko and failed renewals.
     */
    private val errors = mutableListOf<Pair<String, String?>>()
    /**
     * Tracking names from LoginManager's second delegate, in order of arrival.
     */
    private val trackings = mutableListOf<String>()

    @Before
    fun setUp() {
        // Tests that read the requests the back end received first take a count and then drop that
        // many, so that only their own requests are checked.
        BackEndStandIn.ensureStarted()
        // each test has its own application: the singletons built on the previous one start again
        WorkManagerImpl.setDelegate(null)
        // WorkManager.initialize throws when an instance is already set, so the delegate has to be
        // cleared first.
        WorkManager.initialize(context, Configuration.Builder().build())
        // Clears the private static INSTANCE by reflection so the next LoginDatabase.getInstance
        // call does not return the database built on the previous test's application.
        LoginDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The same reset for the instance field held by the PublicIdRepositoryFactory object.
        PublicIdRepositoryFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(PublicIdRepositoryFactory, null)
        // The first two values come back in the analytics hit checked below: 612345 as the s
        // parameter and client-42 as idclient.
        LoginManager.config = LoginConfig("612345", "client-42", false, Environment.PREPROD, Product.FRANCE_TV_SPORT)
        // Both delegates only append to the lists the tests assert on, and the error delegate
        // keeps name-to-detail pairs.
        LoginManager.initWith({ name, more -> errors += name to more }, { trackings += it })
    }

    /** Runs a suspend call off the main thread, letting the main looper deliver Retrofit's callbacks meanwhile. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        // Running on Dispatchers.IO keeps the call off the main thread, so callbacks posted to the
        // main looper can run while the job is still waiting.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // At most 400 rounds of idling plus a 25 ms sleep, which gives about 10 seconds of wall
        // time before the test fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // getCompleted returns the result or rethrows the block's exception, so a failing call
            // fails the test with its own error.
            if (job.isCompleted) return job.getCompleted()
            Thread.sleep(25)
        }
        error("call did not finish")
    }

    /**
     * Polls up to 100 times, 20 ms apart, for the redirect state only. Any other state is returned
     * as read after about 2 seconds, so the assertion then shows what was actually stored.
     */
    private fun eventually(read: () -> EventState?): EventState? {
        repeat(100) { if (read() == EventState.TOKEN_EXPIRED_REDIRECT_NOW) return EventState.TOKEN_EXPIRED_REDIRECT_NOW; Thread.sleep(20) }
        return read()
    }

    /**
     * Observes forever and idles the main looper until a non-null value arrives, for up to 100
     * rounds of 20 ms. It returns null if none came, and it must be called on the main thread
     * because observeForever requires that.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        // LiveData delivers to observers on the main thread, so the value lands only once idle
        // runs the queued work.
        observeForever { value = it }
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (value != null) return value; Thread.sleep(20) }
        return value
    }

    /**
     * These are getters, not stored values: each use builds a new Retrofit or repository, so they
     * always see the application and singletons that setUp just reset.
     */
    private val retrofit get() = context.getRetrofitWithCacheNotEnabled()
    private val connectRepository get() = ConnectRepositoryImpl(retrofit.create(UserLoginApiService::class.java), JsonTokenTransformer())
    private val userRepository get() = UserRepositoryImpl(retrofit.create(UserApiService::class.java), RoomTokenTransformer(JWTUtils()))
    private val tokenRepository get() = context.tokenRepositoryFactory()
    /**
     * Goes through LoginDatabase.getInstance, so it reaches the database reopened after setUp
     * cleared INSTANCE.
     */
    private val eventRepository get() = LocalEventRepository(LoginDatabase.getInstance(context).eventDao())

    /**
     * Returns the ConnectDisplayable exactly as the repository built it and stores nothing
     * locally; signIn adds the local storage.
     */
    private fun connect(email: String, password: String) =
        await { connectRepository.connectUser(APP, UserLoginDTO(email, password, true, "android")) }

    /** What the sign-in screen does with a successful answer: token, user info and the authenticated event stored. */
    private fun signIn(email: String, password: String): Token {
        // The cast fails the test with a ClassCastException if the server refuses the credentials.
        val token = (connect(email, password) as ConnectDisplayable.SuccessServer).access_token
        // One await for all three writes, so they have finished before any assertion reads them. A
        // user answer with null data saves nothing, and a non-success result fails the cast.
        await {
            tokenRepository.registerToken(token)
            (userRepository.getUser(APP, token) as DataResult.Success).data?.let { context.userLocalRepositoryFactory().saveUser(it) }
            eventRepository.saveNewEvent(EventDisplayState(currentState = EventState.AUTHENTICATED))
        }
        return token
    }

    /**
     * Reads the locally saved user, which is null once logout has cleared it.
     */
    private fun storedUser(): User? = await { context.userLocalRepositoryFactory().getUser() }

    @Test
    fun configureHandsTrackingNamesToTheDelegatesAndHitsToTheCollector() {
        // Count of requests taken before acting, so the single-hit check below ignores hits from
        // earlier tests.
        val before = BackEndStandIn.received(TRACKING_HOST).size
        // A wrong password: the back end answers 403, and the error delegate receives that code in
        // its detail.
        connect("camille.martin@example.fr", "not-her-password")
        // LoginSucceed reaches the tracking delegate as the name login, which is the only entry
        // expected; the refused connect above adds none.
        LoginManager.sentTracking(LoginTracking.LoginSucceed("oui"))
        val tracking = TrackingAppRepositoryImpl(AnalyticsWebService.Builder().getService(context), TrackingEventTransformer(),
            context.userLocalRepositoryFactory())
        await { tracking.sendEvent(TrackingEvent.SIGN_IN_SCREEN, "connexion::se_connecter") }

        // single fails if connexion_ko was reported anything other than exactly once.
        assertTrue(errors.single { it.first == "connexion_ko" }.second!!.contains("Code = 403"))
        assertEquals(listOf("login"), trackings)
        val hit = BackEndStandIn.received(TRACKING_HOST).drop(before).single()
        // Only these five query keys are compared, so the hit's other parameters may change
        // without breaking the test.
        assertEquals(mapOf("s" to "612345", "idclient" to "client-42", "p" to "connexion::se_connecter", "x6" to "2", "vm" to "exempt"),
            hit.query.filterKeys { it in setOf("s", "idclient", "p", "x6", "vm") })
    }

    @Test
    fun signInStoresTokenAndUserAndTheAuthenticatedEvent() {
        // For an existing account searchEmail answers false, while the refusal test gets true for
        // an address the back end does not know.
        assertEquals(false, await { connectRepository.searchEmail(APP, "camille.martin@example.fr") })
        val token = signIn("camille.martin@example.fr", "Velo2024!")

        // getLastToken gives the domain Token; the Room row read next also holds the user id and
        // the formatted header value.
        val stored = await { tokenRepository.getLastToken() }!!
        assertEquals(token.accessToken, stored.accessToken)
        val room = await { LoginDatabase.getInstance(context).tokenDao().getLastToken() }!!
        assertEquals("u-1001", room.userId)
        // The Room row stores the access token prefixed with Bearer and a space.
        assertEquals("Bearer ${token.accessToken}", room.access_tokenFormatted)
        assertEquals("pub-1001-camille", storedUser()!!.publicId)
        assertEquals(EventState.AUTHENTICATED, await { eventRepository.getTheLastEvent() }!!.currentState)
    }

    @Test
    fun signInRefusalsFollowTheServerAnswer() {
        // Each refusal from the server comes back as its own ConnectDisplayable case, so a change
        // in the mapping shows up here case by case.
        assertTrue(connect("camille.martin@example.fr", "Velo2023!") is ConnectDisplayable.ErrorServerMailPassword)
        assertTrue(connect("lucas.bernard@example.fr", "Rugby2024!") is ConnectDisplayable.ErrorServerMailPasswordAttemptsTooMuchFailed)
        assertTrue(connect("nathan.roux@example.fr", "Judo2024!") is ConnectDisplayable.ErrorServerAgeTooYoung)
        assertEquals(true, await { connectRepository.searchEmail(APP, "nobody@example.fr") })
    }

    @Test
    fun signInWithMissingFieldsGivesTheCatchUpFormThatCompletesTheAccount() {
        // Signing in to an account that lacks profile fields returns MissingFields, and the token
        // it carries is what sends the catch-up form.
        val missing = connect("ines.petit@example.fr", "Stade2024!") as ConnectDisplayable.MissingFields
        val catchUp = CatchUpFormRepositoryImpl(retrofit.create(CatchUpFormApiService::class.java), JWTUtils())
        // The two sends differ only in the last field. The first is refused with the zip code
        // error and the second completes the account.
        assertTrue(await { catchUp.sendForm(missing.token, MissingFields("02", "03", "1995", "f", "99999")) }
            is CallBackCatchUpForm.CallBackCatchUpFormZipCodeError)
        assertEquals(CallBackCatchUpForm.CallBackCatchUpFormSuccess,
            await { catchUp.sendForm(missing.token, MissingFields("02", "03", "1995", "f", "59000")) })
        // The same credentials now sign in, which shows the form changed the account on the back
        // end.
        assertTrue(connect("ines.petit@example.fr", "Stade2024!") is ConnectDisplayable.SuccessServer)
    }

    @Test
    fun signUpCreatesTheAccountAndSignsIn() {
        // A six-character random suffix from a UUID, so the first registration never meets an
        // address that already has an account.
        val email = "new.${UUID.randomUUID().toString().take(6)}@example.fr"
        val register = UserRegisterRepositoryImpl(retrofit.create(UserRegisterApiService::class.java), RoomTokenTransformer(JWTUtils()))
        // Only email, password and zip code vary between calls; everything else is one fixed
        // profile.
        fun dto(email: String, password: String, zip: String) =
            UserRegisterDTO("sam", email, password, "1999", "07", "14", "m", zip, true, device = "android")

        val created = await { register.postNewUserAndGetTokenIfSuccess(APP, dto(email, "Tennis2024!", "31000")) }
        val token = (created as RegisterDisplayable.Success).token
        // Stores the new token locally before the profile is read with it.
        await { tokenRepository.registerToken(token) }
        assertEquals(email, (await { userRepository.getUser(APP, token) } as DataResult.Success).data!!.email)
        assertTrue(connect(email, "Tennis2024!") is ConnectDisplayable.SuccessServer)
        // Registering the same address again is refused as ErrorEmail.
        assertTrue(await { register.postNewUserAndGetTokenIfSuccess(APP, dto(email, "Tennis2024!", "31000")) } is RegisterDisplayable.ErrorEmail)
        // The x. and y. prefixes give fresh addresses, so each refusal comes only from its one bad
        // field: the weak password, then the zip code.
        assertTrue(await { register.postNewUserAndGetTokenIfSuccess(APP, dto("x.$email", "tennis", "31000")) } is RegisterDisplayable.ErrorPassword)
        assertTrue(await { register.postNewUserAndGetTokenIfSuccess(APP, dto("y.$email", "Tennis2024!", "00100")) } is RegisterDisplayable.ErrorZipcode)
    }

    @Test
    fun validationRulesRefuseBadFields() {
        val email = EmailFieldVerification()
        assertEquals(ErrorMessage.NONE, email.isValidField("camille.martin@example.fr"))
        // Each refused address is passed as the assertion message, so a failure names the address
        // that slipped through.
        listOf("camille@", "ca..mille@example.fr", "ca++mille@example.fr", "camille.@example.fr", "camille@gmail.fr")
            .forEach { assertEquals(it, ErrorMessage.INCORRECT, email.isValidField(it)) }
        // Empty input gives EMPTY, not INCORRECT.
        assertEquals(ErrorMessage.EMPTY, email.isValidField(""))

        val password = PasswordFieldVerification()
        assertEquals(ErrorMessage.NONE, password.isValidField("Abcdef1!"))
        // Each string breaks one rule that Abcdef1! meets: no uppercase, no lowercase, no digit,
        // no special character, too short, or contains a space.
        listOf("abcdef1!", "ABCDEF1!", "Abcdefg!", "Abcdef12", "Abc1!", "Abc def1!")
            .forEach { assertEquals(it, ErrorMessage.INCORRECT, password.isValidField(it)) }

        val zip = ZipCodeFieldVerification()
        assertEquals(ErrorMessage.NONE, zip.isValidField("75011"))
        // Four digits, a 00 start, a 99 start and a leading letter are all refused, while 75011
        // passes.
        listOf("7501", "00123", "99000", "A7501").forEach { assertEquals(it, ErrorMessage.INCORRECT, zip.isValidField(it)) }

        // Pins the calendar so the age checks give the same answers whatever day the test runs.
        val birth = BirthDateFieldVerification().apply { calendar = Calendar.getInstance().apply { set(2026, Calendar.JUNE, 15) } }
        assertEquals(ErrorMessage.NONE, birth.isValidField("15/06/2010"))
        // A birth date one day later than the accepted one comes back as EMPTY, not INCORRECT.
        assertEquals(ErrorMessage.EMPTY, birth.isValidField("16/06/2010"))
        // A birth date too far back is INCORRECT, and so is a day that the month does not have.
        assertEquals(ErrorMessage.INCORRECT, birth.isValidField("14/06/1921"))
        assertEquals(ErrorMessage.INCORRECT, birth.isValidField("30/02/2000"))
        // A non-numeric day gives INFORMATION.
        assertEquals(ErrorMessage.INFORMATION, birth.isValidField("jj/06/2000"))
    }

    @Test
    fun resetPasswordByEmailAndWithTheTokenOfTheLink() {
        val reset = ResetPasswordRepositoryImpl(retrofit.create(ResetPasswordApiService::class.java))
        assertEquals(ResetDisplayable.SuccessServer, await { reset.postResetPasswordForThisEmail("lea.durand@example.fr") })
        assertTrue(await { reset.postResetPasswordForThisEmail("nobody@example.fr") } is ResetDisplayable.ErrorResetPasswordMailNotFound)
        // Each reset token leads to one outcome on the back end: expired, closed account or valid.
        assertTrue(await { reset.postResetPasswordWithThisPassword("Course2025!", "rst-2b81e4-expired") }
            is ResetDisplayable.ErrorResetPasswordTokenExpired)
        // the link of an account closed since the mail was sent
        assertTrue(await { reset.postResetPasswordWithThisPassword("Course2025!", "rst-5c1a7e-closed") } is ResetDisplayable.ErrorServer)

        assertEquals(ResetDisplayable.SuccessServer, await { reset.postResetPasswordWithThisPassword("Course2025!", "rst-7f3c9a-valid") })
        // The valid link changed the password, so signing in with the new one succeeds.
        assertTrue(connect("lea.durand@example.fr", "Course2025!") is ConnectDisplayable.SuccessServer)
    }

    @Test
    fun myAccountReadsAndUpdatesTheProfileThenLogoutClearsEverything() {
        val token = signIn("camille.martin@example.fr", "Velo2024!")
        val profile = (await { userRepository.getUser(APP, token) } as DataResult.Success).data!!
        assertEquals("75011", profile.zipCode)
        // Sends the full profile each time, with only the zip code changed.
        fun modify(zip: String) = await { userRepository.modifyUser(APP, token, UserModification(profile.email, "1990", "04", "12", "f", zip)) }
        // A four-digit zip code gives CallBackModifyUserErrorOnZipCode, while a valid one succeeds
        // and is read back.
        assertEquals(CallBackModifyUser.CallBackModifyUserErrorOnZipCode, modify("7501"))
        assertEquals(CallBackModifyUser.CallBackModifyUserSuccess, modify("69002"))
        assertEquals("69002", (await { userRepository.getUser(APP, token) } as DataResult.Success).data!!.zipCode)

        // what the logout button does (LoginEventViewModel.logOutUser)
        await { tokenRepository.logoutUser(); tokenRepository.tokenExpired(EventState.NOT_AUTHENTICATED) }
        // Logout reached the back end with the user id taken from the token.
        assertTrue(BackEndStandIn.received(LOGIN_HOST).any { it.path.endsWith("/user/logout/u-1001") })
        // After logout, both the local token and the saved user are gone.
        assertNull(await { tokenRepository.getLastToken() })
        assertNull(storedUser())
        assertEquals(EventState.NOT_AUTHENTICATED, await { eventRepository.getTheLastEvent() }!!.currentState)
        // the refresh token is spent: the profile is refused as expired
        assertEquals(DataResult.ErrorRefreshTokenExpired, await { userRepository.getUser(APP, token) })
    }

    @Test
    fun anExpiringAccessTokenIsRenewedAndRememberMeKeepsTheSession() {
        val first = signIn("hugo.moreau@example.fr", "Match2024!")
        val before = BackEndStandIn.received(LOGIN_HOST).size
        // With a stored token, getToken renews it through the reconnect call for the same user id,
        // as the request paths asserted below show.
        val renewed = await { tokenRepository.getToken(false, EventState.TOKEN_EXPIRED_REDIRECT_NOW) }!!
        // Sends the remember-me call for the signed-in user.
        await { tokenRepository.updateRefreshTokenValidity() }

        // Keeps only the requests made after signIn, so the sign-in's own calls cannot satisfy the
        // path checks.
        val paths = BackEndStandIn.received(LOGIN_HOST).drop(before).map { it.path }
        assertTrue(paths.toString(), paths.contains("/v3/$APP/user/reconnect/u-1004"))
        assertTrue(paths.toString(), paths.contains("/v3/$APP/user/remember-me/u-1004"))
        assertNotEquals(first.accessToken, renewed.accessToken)
        // Renewal changes the access token but keeps the refresh token.
        assertEquals(first.refreshToken, renewed.refreshToken)
    }

    @Test
    fun aRefusedRenewalSignsOutAndAsksForLoginNow() {
        val token = signIn("hugo.moreau@example.fr", "Match2024!")
        // Replaces the stored refresh token with one the back end refuses, so the renewal below
        // fails.
        await { tokenRepository.registerToken(token.copy(refreshToken = "revoked-refresh-token")) }

        // The returned value is ignored; only the effects of the refused renewal are checked.
        await { tokenRepository.getToken(false, EventState.TOKEN_EXPIRED_REDIRECT_NOW) }
        // the caller gets its answer before the login data is cleared
        assertEquals(EventState.TOKEN_EXPIRED_REDIRECT_NOW, await { eventually { eventRepository.getTheLastEvent()?.currentState } })
        assertNull(await { tokenRepository.getLastToken() })
        // The failed renewal is reported through the error delegate, with the reconnect path in
        // its detail.
        assertTrue(errors.any { it.second!!.contains("/user/reconnect/") })
    }

    @Test
    fun loginStateIsObservedThroughTheLiveTokenAndTheLastEvent() {
        // Both observables are taken before signIn, so latest has to see the values that signIn
        // writes.
        val liveToken: LiveData<RoomToken?> = tokenRepository.getLiveDataToken()
        val lastEvent = eventRepository.getTheLastLiveEvent()
        signIn("camille.martin@example.fr", "Velo2024!")
        assertEquals("u-1001", liveToken.latest()!!.userId)
        assertEquals(EventState.AUTHENTICATED, lastEvent.latest()!!.currentState)
    }

    @Test
    fun jwtReadingKeepsTheUserIdClaimsAndRefusesAnotherShape() {
        // Base64url without padding, the form JWT segments use.
        fun b64(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())
        val token = "${b64("""{"alg":"HS256","typ":"JWT"}""")}.${b64("""{"userId":"u-9","exp":1900000000} """)}.c2lnbmF0dXJl"
        // decoded returns the payload as text, read here as JSON; the trailing space inside it
        // does not stop the parse.
        val claims = JSONObject(JWTUtils().decoded(token))
        assertEquals("u-9", claims.getString("userId"))
        assertEquals(1900000000L, claims.getLong("exp"))

        // runCatching keeps the exception so that its type can be checked.
        val refused = runCatching { JWTUtils().decoded("not a token!") }.exceptionOrNull()
        assertTrue(refused is RuntimeException)
        // The report gives the input's length, 12 for not a token!, and must not contain the input
        // itself.
        assertTrue(errors.any { it.first == "jwt_decode_ko" && it.second!!.contains("JWTEncoded length = 12") && "not a token!" !in it.second!! })
    }
}
