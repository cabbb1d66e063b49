/*
 * Maps the reset-password screen's widgets onto the DisplayableLoader and ResetDisplayableState
 * callbacks. Each result callback first hides the OK button loader, then either shows a snackbar
 * or navigates through ResetPasswordStepPasswordEvent. initWith prepares the password field, the
 * OK button handler and the terms and legal-notice links. connectEvent is built from this view, so
 * event handling and state display act on the same widgets.
 */
package fr.telrobex.login.app.view.ui.reset.password

import android.text.Html
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView

import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.featured.DisplayableLoader
import fr.telrobex.login.app.common.featured.ResetDisplayableState
import fr.telrobex.login.app.design.molecule.input.PasswordTextInput
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarHelper
import fr.telrobex.login.app.design.molecule.snackbar.snackbarError
import fr.telrobex.login.app.view.removeUnderlines
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel

class ResetPasswordStepPasswordView(
    var backArrow: ImageView,
    var appLogo: ImageView,
    var password: PasswordTextInput,
    val snackBar: SnackBarComponent,
    override val okButton: OkButton,
    private val cgu: TextView,
    private val legalMentions: TextView,

    ) : DisplayableLoader, ResetDisplayableState {

    /**
     * Built during construction with a reference to this view, before initWith wires the OK button
     * through it.
     */
    private val connectEvent = ResetPasswordStepPasswordEvent(this)

    override fun makeLoader() {
        okButton.makeLoaderAppear()
    }

    /**
     * The loader is hidden first so the button is usable again while the generic warning is shown.
     */
    override fun makeErrorServer() {
        okButton.makeLoaderDisappear()
        snackBar.showWithType(SnackBarHelper.SnackBarType.WARNING, R.string.api_error_text_generic)
    }

    /**
     * Pressing the snackbar's button runs connectEvent.localNavigation.
     */
    override fun makeErrorTokenExpired() {
        okButton.makeLoaderDisappear()
        snackBar.snackbarError(
            title = R.string.login_error_reset_password_token_expired,
            validButton = R.string.login_error_reset_password_snackbar_button_label,
            onValidating = connectEvent.localNavigation
        )
    }

    override fun makeSuccessServer() {
        okButton.makeLoaderDisappear()
        connectEvent.goToNextScreen()
    }

    /**
     * All four parameters are ignored, so this state leaves the screen unchanged, including any
     * loader already showing.
     */
    override fun makeErrorIfEmailNotRegistered(errorMessage: Int, trackingDelegateForDisplay: () -> Unit, trackingDelegateForClick: () -> Unit, goToRegister: (String) -> Unit) {
        // Nothing to do here
    }

    fun initWith(viewModel: ResetPasswordViewModel, navigation: LoginNavigationImpl?, passwordResetToken: String) {
        // The text class combined with the password variation masks the typed characters. The safe
        // call skips this if editText is null.
        password.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        password.displayErrorMessageWhenTextChange()
        connectEvent.initOkButton(viewModel, navigation, passwordResetToken)
        // The HTML string becomes styled text with its link underlines removed. LinkMovementMethod
        // makes those link spans respond to taps.
        cgu.text = Html.fromHtml(cgu.context.getString(R.string.ftv_login_cgu)).removeUnderlines()
        cgu.movementMethod = LinkMovementMethod.getInstance()
        legalMentions.text = Html.fromHtml(legalMentions.context.getString(R.string.ftv_login_legal_mentions)).removeUnderlines()
        legalMentions.movementMethod = LinkMovementMethod.getInstance()
    }

}
