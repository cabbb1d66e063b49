/*
 * Binds the widgets of a sign-in screen and drives their display. Construction sets input types
 * and turns the terms and legal-notice strings into tappable HTML links. initViewEvent must be
 * called next: it hooks ConnectEvent to the view model and navigation, fills the email, decides on
 * the toolbar and may pre-fill test credentials. The remaining methods reuse the one loginSnackbar
 * to show errors and warnings. The two verify methods first stop the OK button loader, then offer
 * a follow-up action.
 */
package fr.telrobex.login.app.view.ui.signin

import android.text.Html
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.featured.DisplayableLoader
import fr.telrobex.login.app.common.featured.MayHaveToolbar
import fr.telrobex.login.app.common.featured.PreSetEmail
import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.app.design.molecule.input.PasswordTextInput
import fr.telrobex.login.app.design.molecule.input.YesNoRadioGroupInput
import fr.telrobex.login.app.design.molecule.snackbar.FtvSnackBarIcon
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarHelper
import fr.telrobex.login.app.design.molecule.snackbar.snackBarRoundedGeneric
import fr.telrobex.login.app.view.removeUnderlines
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.core.Environment
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.displayable.ConnectDisplayable
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage

class ConnectView(
    override val okButton: OkButton,
    override val email: LoginTextInput,
    var password: PasswordTextInput,
    var forgetPassword: TextView,
    var radioGroupYesNo: YesNoRadioGroupInput,
    var loginSnackbar: SnackBarComponent,
    override var backArrow: ImageView,
    override var appLogo: ImageView,
    private val cgu: TextView,
    private val legalMentions: TextView,
    private var customRegisterNavigationAction: (() -> Unit)? = null,
    ) : DisplayableLoader, PreSetEmail, MayHaveToolbar {

    /**
     * Built while the view is constructed, but only tied to a view model and navigation once
     * initViewEvent calls its init.
     */
    private val connectEvent = ConnectEvent(this)

    init {
        okButton.setValidateButtonVisible()
        // The class and variation flags are ORed into one inputType; if a field has no EditText,
        // nothing is set.
        email.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        password.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The string resource is parsed as HTML into styled text, and its link underlines are then
        // removed.
        cgu.text = Html.fromHtml(cgu.context.getString(R.string.ftv_login_cgu)).removeUnderlines()
        // Without LinkMovementMethod, the link spans would render but not respond to taps.
        cgu.movementMethod = LinkMovementMethod.getInstance()
        legalMentions.text = Html.fromHtml(legalMentions.context.getString(R.string.ftv_login_legal_mentions)).removeUnderlines()
        legalMentions.movementMethod = LinkMovementMethod.getInstance()
    }

    fun initViewEvent(
        viewModel: ConnectViewModel,
        navigation: LoginNavigationImpl?,
        userMail: String,
        canDisplayToolbar: Boolean,
    ) {
        connectEvent.init(viewModel, navigation)
        // The email is set before the test pre-fill below, so when pre-fill is active it
        // overwrites userMail.
        initEmailWith(userMail)
        shouldDisplayToolbar(canDisplayToolbar, navigation)
        // Pre-fills the form with a test account outside production
        if (LoginManager.config.activePreFillForm && LoginManager.config.environment != Environment.PROD) {
            email.setText("test.user@mail.example")
            password.setText("TEST_PASSWORD_PLACEHOLDER")
        }
    }

    /**
     * Shows the error message with ERROR styling and then renames the snackbar's confirm button to
     * the registration label; the label is set after showWithType.
     */
    fun snackBarError(connectDisplayable: ConnectDisplayable.MailRecreateProposition) {
        loginSnackbar.showWithType(
            SnackBarHelper.SnackBarType.ERROR,
            connectDisplayable.errorMessage,
        )
        loginSnackbar.findViewById<MaterialButton>(R.id.snackbar_valid).text = loginSnackbar.resources.getString(R.string.ftv_login_snackbar_button_inscription)
    }

    /**
     * Any displayable that carries an errorMessage can be shown here with WARNING styling.
     */
    fun snackBarWarning(connectDisplayable: DisplayableWithErrorMessage) {
        loginSnackbar.showWithType(
            SnackBarHelper.SnackBarType.WARNING,
            connectDisplayable.errorMessage,
        )
    }

    /**
     * Delegates to both inputs so they show their error messages as the user types.
     */
    fun displayErrorMessageOnTextChange() {
        email.displayErrorMessageWhenTextChange()
        password.displayErrorMessageWhenTextChange()
    }

    fun showVerifyEmailErrorSnackbar(goToRegister: (String) -> Unit,
                                     trackingDelegate: () -> Unit) {
        // Resolves string resources through the snackbar's own context.
        fun getString(@StringRes stringRes: Int): String = loginSnackbar.context.getString(stringRes)

        // Stops the button loader so the form leaves its loading state while the prompt is shown.
        okButton.makeLoaderDisappear()
        loginSnackbar.snackBarRoundedGeneric(
            title = getString(R.string.ftv_login_snackbar_error_text),
            leftButton = getString(R.string.dummy_register),
            rightButton = getString(R.string.dummy_to_close),
            onLeftClick = {
                trackingDelegate()
                (customRegisterNavigationAction?.invoke() ?: goToRegister(email.text))
                loginSnackbar.hideWithNoDelay()
            },
            onRightClick = {
                loginSnackbar.hideWithNoDelay()
            },
            icon = FtvSnackBarIcon.IconError,
        )
    }

    /**
     * errorMessage is a string resource id. It is resolved through getString and used as the
     * snackbar title.
     */
    fun showVerifyPasswordlErrorSnackbar(errorMessage: Int, goToForgottenPassword: () -> Unit) {
        fun getString(@StringRes stringRes: Int): String = loginSnackbar.context.getString(stringRes)

        okButton.makeLoaderDisappear()
        loginSnackbar.snackBarRoundedGeneric(
            title = getString(errorMessage),
            leftButton = getString(R.string.ftv_login_forget_password),
            rightButton = getString(R.string.dummy_to_close),
            onLeftClick = {
                connectEvent.sendSnackbarForgottenClickEvent()
                goToForgottenPassword()
                loginSnackbar.hideWithNoDelay() },
            onRightClick = { loginSnackbar.hideWithNoDelay() },
            icon = FtvSnackBarIcon.IconError,
        )
    }
}
