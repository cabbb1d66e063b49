/*
 * Exercises the login library's screens on their own. Each test shows one of LoginMainFragment's
 * screens in LoginHostActivity's container, fills its inputs, clicks its buttons and checks what
 * follows: the next fragment, the Room user and token tables, the last event the app would observe
 * through LoginEventViewModel, or the requests BackEndStandIn recorded for the login host. setUp
 * must run before the activity is first used, since it resets WorkManager and two singletons held
 * in static fields and sets LoginManager.config. waitUntil drives the main looper until a
 * condition holds, and every helper reads views from the fragment currently in the container.
 */
package fr.telrobex.login.app

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import android.text.Spanned
import android.text.style.URLSpan
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import fr.telrobex.login.app.design.molecule.input.LoginDropDownInput
import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.snackbarInformation
import fr.telrobex.login.app.di.LoginEventViewModelFactory
import fr.telrobex.login.app.view.LoginMySettingsFragment
import fr.telrobex.login.app.view.ui.catchupform.CatchUpFormFragment
import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.app.view.ui.signin.ConnectFragment
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.app.view.ui.LoginMainFragment
import fr.telrobex.login.app.view.ui.blocked.BlockedAccountFragment
import fr.telrobex.login.core.Environment
import fr.telrobex.login.core.LoginConfig
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.Product
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.di.PublicIdRepositoryFactory
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackEndStandIn

/**
 * Host whose recorded requests the tests filter; several checks compare counts or paths of these
 * requests.
 */
private const val LOGIN_HOST = "proxy-gin.ftv-preprod.fr"

/** A plain activity holding the login screens in one container, as the app's bottom sheet does. */
class LoginHostActivity : AppCompatActivity() {
    /**
     * The theme is set before super.onCreate, so the AppCompat activity and every view inflated in
     * it use the login theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppThemeLogin)
        super.onCreate(savedInstanceState)
        // The whole content is one FrameLayout carrying CONTAINER as its id, into which show()
        // puts each screen.
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        /**
         * A fixed id, so the tests and the fragments' factories can name the container without a
         * layout resource.
         */
        const val CONTAINER = 0x7f0f0001
    }
}

@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    /**
     * JUnit builds a new instance per test, so this is the current test's application.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the activity is built on its first use in a test body, after setUp has configured
     * WorkManager, the database and LoginManager. setup() takes it to resumed.
     */
    private val activity by lazy { Robolectric.buildActivity(LoginHostActivity::class.java).setup().get() }
    /**
     * A getter, so each read calls getInstance again and sees the instance created after setUp
     * cleared the old one.
     */
    private val database get() = LoginDatabase.getInstance(context)

    @Before
    fun setUp() {
        // Started before anything can send a request.
        BackEndStandIn.ensureStarted()
        // Clearing the delegate first lets initialize run again in every test, since WorkManager
        // refuses a second initialize while an instance is set.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        // Nulls the database singleton through reflection, so this test's database is built for
        // this test's application instead of reusing the previous test's.
        LoginDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Likewise clears the public id repository held on the PublicIdRepositoryFactory object.
        PublicIdRepositoryFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(PublicIdRepositoryFactory, null)
        // Configures the library for the PREPROD environment, whose help and personal data URLs
        // the settings test compares against.
        LoginManager.config = LoginConfig("612345", "client-42", false, Environment.PREPROD, Product.FRANCE_TV_SPORT)
    }

    private fun show(fragment: Fragment): Fragment {
        // commitNow runs the replace at once, so the fragment's view exists when show returns and
        // shown already returns it.
        activity.supportFragmentManager.beginTransaction().replace(LoginHostActivity.CONTAINER, fragment).commitNow()
        return fragment
    }

    /**
     * Read again on each access, so it follows screens the fragments swap in themselves. The !!
     * throws if the container is empty.
     */
    private val shown get() = activity.supportFragmentManager.findFragmentById(LoginHostActivity.CONTAINER)!!

    /** Lets the screens, their view models and the stand-in work until [done] holds. */
    private fun waitUntil(done: () -> Boolean) {
        // At most 500 rounds of idling the main looper and sleeping 20 ms each, about 10 s of
        // sleep in all, so other threads such as network calls and Room writes get time between
        // checks.
        repeat(500) {
            // Idling first runs whatever those threads posted back to the main thread before done
            // is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // Reached only when done stays false through every round.
        error("the screen did not get there")
    }

    /** Reads the database off the main thread, as Room asks. */
    private fun <T> fromDatabase(read: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(read)).get()

    private fun type(id: Int, text: String) {
        // Writes straight into the input's EditText, so its text watchers run as they would for
        // typing. The !! fails if the input has none.
        shown.requireView().findViewById<LoginTextInput>(id).editText!!.setText(text)
    }

    private fun click(id: Int) {
        // Clicks the view found in the shown fragment, then idles the main looper so the click's
        // posted work has run on return.
        shown.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textOf(id: Int) = shown.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Shows the sign-in screen built by LoginMainFragment, with the app's logo in its header.
     */
    private fun openConnect() = show(LoginMainFragment.newConnect(activity.supportFragmentManager, LoginHostActivity.CONTAINER,
        logoHeaderResId = R.drawable.ftv_login_ic_logo_app))

    private fun signInWith(email: String, password: String) {
        // Each call replaces whatever screen was shown with a fresh sign-in screen.
        openConnect()
        type(R.id.ftv_login_connect_email, email)
        type(R.id.ftv_login_connect_password, password)
        // Answers the newsletter question by clicking the yes radio button before validating.
        shown.requireView().findViewById<RadioButton>(R.id.ftv_login_newsletter_yes).performClick()
        // click idles the main looper, but the server's answer comes later, so callers wait for
        // its effects.
        click(R.id.validateRegisterButton)
    }

    /** Picks a gender in the dialog the gender field opens. */
    private fun pickGender(id: Int, position: Int) {
        // The first click targets the field and the second its EditText, which is what opens the
        // dialog. Idling lets the dialog show before it is read.
        click(id)
        shown.requireView().findViewById<LoginDropDownInput>(id).editText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, position.toLong())
        // Idling lets the choice reach the field. In these tests, position 0 reads back as gender
        // "f" and position 1 as "m".
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What the app watches: the login library's live token and last event. */
    private fun loginEvents() = ViewModelProvider(activity, LoginEventViewModelFactory(activity, activity))[LoginEventViewModel::class.java]

    /**
     * Observes with the resumed activity as owner, so LiveData delivers the current value at once
     * and then every change, each recorded in last.
     */
    private fun LiveData<EventDisplayState?>.reaches(state: EventState) {
        var last: EventState? = null
        observe(activity) { last = it?.currentState }
        // Polls until the last delivered state equals the awaited one.
        waitUntil { last == state }
    }

    @Test
    fun signInWithTheRightPasswordSignsIn() {
        // userId is filled from the live token, so it stays null until a token is emitted.
        val events = loginEvents()
        var userId: String? = null
        events.observeLiveToken().observe(activity) { userId = it?.userId }
        signInWith("camille.martin@example.fr", "Velo2024!")
        // The event is awaited first; the user id is then polled on its own, since it comes
        // through a different LiveData.
        events.observeLastEvent().reaches(EventState.AUTHENTICATED)
        waitUntil { userId == "u-1001" }
        // The stored user must carry the address typed at sign-in.
        assertEquals("camille.martin@example.fr", fromDatabase { database.userDao().getUser() }!!.email)
    }

    @Test
    fun theLandingLeadsToSignIn() {
        // Shows the landing screen, which offers sign-in.
        show(LoginMainFragment.newLanding(activity.supportFragmentManager, LoginHostActivity.CONTAINER,
            logoHeaderResId = R.drawable.ftv_login_ic_logo_app))
        assertEquals(context.getString(R.string.ftv_login_login_landing_description_optional), textOf(R.id.ftv_login_description))
        click(R.id.ftv_login_button_connect)
        // The transaction started by the button may still be pending after the click. Executing it
        // makes shown return the new screen.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(shown is ConnectFragment)
    }

    @Test
    fun aWrongPasswordShowsTheFieldErrorAndTheMessage() {
        // These credentials are refused, which the snackbar and the password error then report.
        signInWith("hugo.moreau@example.fr", "Match2023!")
        // Waits for the snackbar text, which arrives after the server's answer.
        waitUntil { textOf(R.id.snackbar_text).isNotEmpty() }
        assertEquals(context.getString(fr.telrobex.login.core.R.string.ftv_login_snackbar_mdp_error_text), textOf(R.id.snackbar_text))
        assertTrue(shown.requireView().findViewById<LoginTextInput>(R.id.ftv_login_connect_password).error != null)
        // Editing one field after the server's refusal clears the errors of both.
        type(R.id.ftv_login_connect_password, "Match2024!")
        assertEquals(null, shown.requireView().findViewById<LoginTextInput>(R.id.ftv_login_connect_email).error)
    }

    @Test
    fun theInformationSnackbarPutsEachLabelOnItsButton() {
        // The snackbar is built straight on the activity, with no screen shown.
        val snackbar = SnackBarComponent(activity)
        // The dismiss label must land on snackbar_cancel and the valid label on snackbar_valid.
        snackbar.snackbarInformation("Information", dismissButtonText = "Fermer", validButton = "Valider")
        assertEquals("Valider", snackbar.findViewById<TextView>(R.id.snackbar_valid).text.toString())
        assertEquals("Fermer", snackbar.findViewById<TextView>(R.id.snackbar_cancel).text.toString())
    }

    @Test
    fun aBlockedAccountOpensTheBlockedScreen() {
        signInWith("lucas.bernard@example.fr", "Rugby2024!")
        // Only the screen switch is checked; waitUntil fails after its rounds if the switch never
        // comes.
        waitUntil { shown is BlockedAccountFragment }
    }

    @Test
    fun missingFieldsOpenTheCatchUpFormWhichCompletesTheAccount() {
        // This account signs in with fields missing, so the catch-up form follows instead of
        // authentication.
        signInWith("jade.lefebvre@example.fr", "Volley2024!")
        waitUntil { shown is CatchUpFormFragment }
        // Typing waits until the form's loader is hidden.
        waitUntil { shown.requireView().findViewById<View>(R.id.ftv_login_catch_up_loader).visibility == View.GONE }
        // The date is typed as digits only; the request body later carries just its year, "1998".
        type(R.id.ftv_login_catch_up_birthdate, "14071998")
        // Position 0 is sent as gender "f".
        pickGender(R.id.ftv_login_catch_up_gender, 0)
        type(R.id.ftv_login_catch_up_zipcode, "59000")
        click(R.id.validateRegisterButton)
        loginEvents().observeLastEvent().reaches(EventState.AUTHENTICATED)
        // The last finalize-registration request recorded for the login host; last throws if none
        // was sent.
        val sent = BackEndStandIn.received(LOGIN_HOST).last { it.path.contains("/finalize-registration/") }
        // The path ends with the id of the account that signed in.
        assertEquals("/v3/francetvsport/user/finalize-registration/u-1007", sent.path)
        assertTrue(sent.body, sent.body.contains("\"birthYear\":\"1998\"") && sent.body.contains("\"gender\":\"f\"") && sent.body.contains("\"zipCode\":\"59000\""))
        // the public id is fetched in the background, then its periodic work ends
        waitUntil { WorkManager.getInstance(context).getWorkInfosForUniqueWork("GetPublicIdService").get().singleOrNull()?.state == WorkInfo.State.CANCELLED }
    }

    private fun openRegister() = show(LoginMainFragment.newRegister(activity.supportFragmentManager, LoginHostActivity.CONTAINER,
        logoHeaderResId = R.drawable.ftv_login_ic_logo_app))

    @Test
    fun signUpCreatesTheAccountAndSignsIn() {
        // A random six-character suffix gives each run a fresh address to register.
        val email = "sam.${UUID.randomUUID().toString().take(6)}@example.fr"
        openRegister()
        type(R.id.ftv_login_register_email, email)
        type(R.id.ftv_login_register_password, "Tennis2024!")
        type(R.id.ftv_login_register_birthdate, "14071999")
        // Position 1 is stored as gender "m", which is checked below.
        pickGender(R.id.ftv_login_register_gender, 1)
        type(R.id.ftv_login_register_zipcode, "31000")
        shown.requireView().findViewById<RadioButton>(R.id.ftv_login_newsletter_no).performClick()
        click(R.id.validateRegisterButton)
        // Registration ends in AUTHENTICATED_AT_REASSUREMENT rather than AUTHENTICATED.
        loginEvents().observeLastEvent().reaches(EventState.AUTHENTICATED_AT_REASSUREMENT)
        // Two separate reads of the user row, each made off the main thread.
        assertEquals(email, fromDatabase { database.userDao().getUser() }!!.email)
        assertEquals("m", fromDatabase { database.userDao().getUser() }!!.gender)
    }

    @Test
    fun signUpShowsTheFieldErrorsBeforeAnyCall() {
        openRegister()
        // Request count before validating. If it is unchanged afterwards, validation stopped the
        // form before any call.
        val before = BackEndStandIn.received(LOGIN_HOST).size
        // An address with no dot after the @, a password of lowercase letters only and this zip
        // code are each expected to fail their checks.
        type(R.id.ftv_login_register_email, "sam@example")
        type(R.id.ftv_login_register_password, "tennis")
        type(R.id.ftv_login_register_zipcode, "99000")
        click(R.id.validateRegisterButton)
        // Local helper reading an input's error text, null when it has none.
        fun error(id: Int) = shown.requireView().findViewById<LoginTextInput>(id).error?.toString()
        assertEquals(context.getString(fr.telrobex.login.core.R.string.incorrect_email), error(R.id.ftv_login_register_email))
        assertEquals(context.getString(fr.telrobex.login.core.R.string.incorrect_password), error(R.id.ftv_login_register_password))
        assertEquals(context.getString(fr.telrobex.login.core.R.string.empty_ZipCode), error(R.id.ftv_login_register_zipcode))
        // No newsletter answer was picked, so the yes/no error shows.
        assertEquals(View.VISIBLE, shown.requireView().findViewById<View>(R.id.ftv_yes_no_error_text_view).visibility)
        assertEquals(before, BackEndStandIn.received(LOGIN_HOST).size)
    }

    @Test
    fun resetPasswordByEmailShowsWhereTheLinkWasSent() {
        // Shows the reset-by-email screen.
        show(LoginMainFragment.newResetPasswordFromMail(activity.supportFragmentManager, LoginHostActivity.CONTAINER,
            logoHeaderResId = R.drawable.ftv_login_ic_logo_app))
        type(R.id.ftv_login_reset_input_email, "lea.durand@example.fr")
        click(R.id.validateRegisterButton)
        // The confirmation body becomes visible once the request succeeds, and its text must
        // include the address typed.
        waitUntil { shown.requireView().findViewById<View>(R.id.ftv_login_reset_body_congratulation).visibility == View.VISIBLE }
        assertTrue(textOf(R.id.ftv_login_reset_body_congratulation).contains("lea.durand@example.fr"))
    }

    @Test
    fun resetPasswordFromTheLinkTakesTheNewPasswordThenSignsIn() {
        // The reset screen opened from a link receives its token string directly.
        show(LoginMainFragment.newResetPasswordFromDeeplink(activity.supportFragmentManager, LoginHostActivity.CONTAINER,
            "rst-9d4e2b-valid", logoHeaderResId = R.drawable.ftv_login_ic_logo_app))
        type(R.id.ftv_login_reset_input_password, "Plongeon2025!")
        click(R.id.validateRegisterButton)
        // A successful reset hands over to the sign-in screen, where the new password must then
        // work.
        waitUntil { shown is ConnectFragment }
        type(R.id.ftv_login_connect_email, "emma.garnier@example.fr")
        type(R.id.ftv_login_connect_password, "Plongeon2025!")
        shown.requireView().findViewById<RadioButton>(R.id.ftv_login_newsletter_no).performClick()
        click(R.id.validateRegisterButton)
        loginEvents().observeLastEvent().reaches(EventState.AUTHENTICATED)
    }

    @Test
    fun myAccountShowsTheProfileAndSavesItsChanges() {
        signInWith("louis.faure@example.fr", "Aviron2024!")
        loginEvents().observeLastEvent().reaches(EventState.AUTHENTICATED)
        // The account screen is opened only after authentication, so it can load the signed-in
        // profile.
        show(LoginMainFragment.newMyAccount(activity.supportFragmentManager, LoginHostActivity.CONTAINER,
            logoHeaderResId = R.drawable.ftv_login_ic_logo_app))
        // The e-mail value is filled asynchronously; the other fields are read once it is there.
        waitUntil { textOf(R.id.ftv_login_emailValue) == "louis.faure@example.fr" }
        // The stored birth date is shown as day/month/year.
        assertEquals("02/10/1988", shown.requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_birthdate).text)
        assertEquals("35000", shown.requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).text)

        type(R.id.ftv_login_my_account_zipcode, "35200")
        // Saving the changed zip code sends the profile update.
        click(R.id.validateRegisterButton)
        // Local lookup of the latest profile update for this user, null until it is sent.
        fun update() = BackEndStandIn.received(LOGIN_HOST).lastOrNull { it.path.endsWith("/update-profile/u-1009") }
        waitUntil { update() != null }
        val sent = update()!!
        // The update is a PATCH carrying the new zip code and the unchanged birth year.
        assertEquals("PATCH", sent.method)
        assertTrue(sent.body, sent.body.contains("\"zipCode\":\"35200\"") && sent.body.contains("\"birthYear\":\"1988\""))
    }

    @Test
    fun settingsOpenTheHelpAndPrivacyPagesAndLogOut() {
        signInWith("camille.martin@example.fr", "Velo2024!")
        // the sign-in saves the token, then the user, then AUTHENTICATED: logging out before its end races with it
        loginEvents().observeLastEvent().reaches(EventState.AUTHENTICATED)
        show(LoginMySettingsFragment())
        fun openLink(id: Int): String? {
            // Opens a link text as a tap would: the text must hold exactly one URLSpan, whose
            // onClick starts a view intent that the shadow activity records.
            val link = shown.requireView().findViewById<TextView>(id)
            (link.text as Spanned).getSpans(0, link.text.length, URLSpan::class.java).single().onClick(link)
            // nextStartedActivity consumes the recorded intent, so the second link reads its own.
            return shadowOf(activity).nextStartedActivity.dataString
        }
        assertEquals(Environment.PREPROD.helpUrl, openLink(R.id.ftv_login_helpLink))
        assertEquals(Environment.PREPROD.personalDataUrl, openLink(R.id.ftv_login_myPersonalDataLink))

        // Logging out must clear the stored token and send a logout request naming the signed-in
        // user.
        click(R.id.ftv_login_deconnect)
        loginEvents().observeLastEvent().reaches(EventState.NOT_AUTHENTICATED)
        assertNull(fromDatabase { database.tokenDao().getLastToken() })
        assertTrue(BackEndStandIn.received(LOGIN_HOST).any { it.path == "/v3/francetvsport/user/logout/u-1001" })
    }

    @Test
    fun fieldsFormatTheDateMapTheGenderAndTickThePasswordRules() {
        openRegister()
        // Four digits are typed: day and month are placed, and the year keeps its placeholder
        // "aaaa".
        type(R.id.ftv_login_register_birthdate, "0703")
        assertEquals("07/03/aaaa", shown.requireView().findViewById<LoginTextInput>(R.id.ftv_login_register_birthdate).text)
        pickGender(R.id.ftv_login_register_gender, 0)
        // The drop-down exposes the picked gender as its code.
        assertEquals("f", shown.requireView().findViewById<LoginDropDownInput>(R.id.ftv_login_register_gender).gender)

        // Eight lowercase letters and one digit meet the length and digit rules but not the
        // uppercase or special character rules.
        type(R.id.ftv_login_register_password, "abcdefgh1")
        // A rule counts as met when its left compound drawable was created from the blue
        // validation resource.
        fun ruleMet(id: Int) = shadowOf(shown.requireView().findViewById<TextView>(id).compoundDrawables[0]).createdFromResId ==
            R.drawable.ftv_login_blue_validation
        // The order is length, uppercase, digit, then special character.
        assertEquals(listOf(true, false, true, false), listOf(R.id.textCharNumber, R.id.textUpperCase, R.id.textDigit, R.id.textSpecialChar).map(::ruleMet))
    }
}
