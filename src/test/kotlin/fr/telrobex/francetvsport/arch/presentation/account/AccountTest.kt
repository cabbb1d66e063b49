/*
 * Drives the whole app through AppDriver to check the account screens after a sign-in done by
 * signedIn. It checks that personal data is shown for the account, that logout clears the stored
 * user and brings back the login landing, and that a postcode change reaches the backend. signedIn
 * passes the landing and the first tip, signs in from the person icon, and ends on the account
 * screen.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.presentation.sheetState
import fr.telrobex.francetvsport.arch.start.AppDriver
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import java.util.concurrent.Executors
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.BackEndStandIn
import fr.telrobex.login.app.R as LoginR

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {

    @Test
    fun personalDataShowsTheAccountsBirthDateGenderAndPostcode() {
        val app = signedIn()
        app.tapText("Modifier vos données personnelles")
        app.waitForText("camille.martin@example.fr")
        app.waitForText("12/04/1990")
        app.waitForText("Madame")
        app.waitForText("75011")
    }

    @Test
    fun logoutFromTheAccountClearsTheStoredUserAndShowsTheLoginLanding() {
        val app = signedIn()
        app.tapText("Se déconnecter")
        // Waits for the account screen to go before reading the database, so the check comes after
        // the logout.
        app.waitUntil("the account screen left") { app.findText("Se déconnecter") == null }
        val database = LoginDatabase.getInstance(app.activity)
        // The DAO runs on a separate thread because Room refuses queries on the main thread by
        // default. A null user means the logout cleared it.
        assertNull(Executors.newSingleThreadExecutor().submit<Any?> { database.userDao().getUser() }.get())
        // The login landing sits in the bottom sheet, and STATE_EXPANDED is the sign that it is
        // shown.
        app.waitUntil("the login landing") { app.sheetState() == BottomSheetBehavior.STATE_EXPANDED }
    }
}

/** Personal data saved. A class of its own: it signs in, and the account outlives it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalDataTest {

    @Test
    fun personalDataSavedWithAnUnchangedGenderSendsIt() {
        val app = signedIn()
        app.tapText("Modifier vos données personnelles")
        app.waitForText("Madame")
        app.type(LoginR.id.ftv_login_my_account_zipcode, "69001")
        app.tapText("Valider")
        // Either of two hosts may receive the update. This takes the last recorded request whose
        // body holds the new postcode, or null if there is none.
        fun sent() = listOf("proxy-gin.telrobex.fr", "proxy-gin.ftv-preprod.fr").flatMap { BackEndStandIn.received(it) }
            .lastOrNull { "69001" in it.body }
        app.waitUntil("the modification sent") { sent() != null }
        // The gender was left unchanged, and the body must still send gender f. The body doubles
        // as the failure message.
        assertTrue(sent()!!.body, "\"gender\":\"f\"" in sent()!!.body)
    }
}

/** Past the splash, the login landing ("Plus tard") and the first tip, then signed in from the person icon. */
internal fun signedIn(): AppDriver = AppDriver().launch().apply {
    // The long 60 s timeout covers the first launch and the splash screen before the landing
    // appears.
    waitForText("Plus tard", 60_000)
    tapText("Plus tard")
    waitForText("OK")
    tapText("OK")
    tapId(R.id.action_user)
    tapText("Se connecter")
    type(LoginR.id.ftv_login_connect_email, "camille.martin@example.fr")
    type(LoginR.id.ftv_login_connect_password, "Velo2024!")
    tapId(LoginR.id.ftv_login_newsletter_yes)
    tapId(LoginR.id.validateRegisterButton)
    // Lets the app run 3000 before the second tap on the person icon, which then opens the account
    // screen showing Se déconnecter.
    run(3000)
    tapId(R.id.action_user)
    waitForText("Se déconnecter")
}
