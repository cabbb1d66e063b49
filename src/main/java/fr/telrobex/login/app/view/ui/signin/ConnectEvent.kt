/*
 * Wires the sign-in screen's inputs to the view model and navigation. init attaches validators and
 * change listeners to the email, password and newsletter inputs, configures the OK button with a
 * submit action, an error action and the inputs' success flags, and binds the register and
 * forgotten-password clicks. On submit, verifyEmail runs first, and connectUser is called only
 * when its callback receives false. init must run before sendSnackbarForgottenClickEvent can reach
 * the view model.
 */
package fr.telrobex.login.app.view.ui.signin

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.util.Consumer

import com.google.android.material.button.MaterialButton

import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.hideKeyboard
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.model.api.UserLoginDTO
import fr.telrobex.login.core.data.model.displayable.ConnectDisplayable
import fr.telrobex.login.core.utils.validation.EmailFieldVerification
import fr.telrobex.login.core.utils.validation.ErrorMessage
import fr.telrobex.login.core.utils.validation.PasswordFieldVerification

class ConnectEvent(val view: ConnectView) {

    /**
     * Null until init runs, so sendSnackbarForgottenClickEvent is a no-op before then.
     */
    private var viewModel: ConnectViewModel? = null

    fun init(viewModel: ConnectViewModel, navigationImpl: LoginNavigationImpl?) {
        this.viewModel = viewModel
        view.email.initTextInput(
            EmailFieldVerification(), ::onCheckListener
        )
        view.password.initTextInput(
            PasswordFieldVerification(),
            ::onCheckListener
        )
        // Takes the email as an argument from whoever shows the register snackbar, instead of
        // reading the field itself.
        val goToRegister: (String) -> Unit = { email ->
            navigationImpl?.goToRegister(
                email,
                view.appLogo,
                view.backArrow
            )
        }
        // The list holds the success flags of the email, password and radio-group inputs, in that
        // order. The two consumers are the submit and error handlers defined below.
        view.okButton.initButton(
            getUserToConnect(viewModel, goToRegister),
            handleErrors(viewModel),
            listOf(view.email.isSuccess, view.password.isSuccess, view.radioGroupYesNo.isSuccess)
        )
        // Radio changes share the text fields' listener, so any edit to any input clears web
        // errors and hides the snackbar.
        view.radioGroupYesNo.setOnCheckedChangeListener(::onCheckListener)
        view.loginSnackbar.findViewById<MaterialButton>(R.id.snackbar_valid)
            .setOnClickListener {
                navigationImpl?.goToRegister(
                    view.email.text,
                    view.appLogo,
                    view.backArrow
                )
            }
        view.forgetPassword.setOnClickListener {
            navigationImpl?.goToForgottenPasswordMail(
                view.email.text,
                view.appLogo,
                view.backArrow
            )
        }
    }

    private fun onCheckListener() {
        // Must run before the snackbar is hidden, because it clears the field errors only while
        // the snackbar is still visible.
        deleteErrorWhenFieldsIsEditAfterErrorWeb()
        view.loginSnackbar.hideWithNoDelay()
    }

    private fun deleteErrorWhenFieldsIsEditAfterErrorWeb() {
        if(view.loginSnackbar.isVisible) {
            view.email.displayErrorWithMessageFrom(ErrorMessage.NONE)
            view.password.displayErrorWithMessageFrom(ErrorMessage.NONE)
        }
    }

    private fun getUserToConnect(viewModel: ConnectViewModel, goToRegister: (String) -> Unit): Consumer<View> {
        return Consumer {
            val email = view.email.text
            val password = view.password.text
            // Only the "yes" button is checked, so when neither option is selected the opt-in is
            // false.
            val receiveNewsletter = view.radioGroupYesNo
                .findViewById<RadioButton>(R.id.ftv_login_newsletter_yes).isChecked
            // The device identifier comes from a string resource, not from the device itself.
            val deviceId = view.radioGroupYesNo.context.resources.getString(R.string.device_type)
            val userToConnect =
                UserLoginDTO(
                    email,
                    password,
                    receiveNewsletter,
                    deviceId
                )
            // Here "it" is the clicked view, and the keyboard is dismissed before the request
            // starts.
            it.hideKeyboard()
            viewModel.verifyEmail(
                {
                    // When the callback receives false, the login request goes out with the same
                    // DTO. When it receives true, both fields get the web error and a register
                    // snackbar appears instead; clicks on that snackbar are also reported to the
                    // view model.
                    if (it.not()) viewModel.connectUser(
                        LoginManager.config.product.appProduct,
                        userToConnect
                    )
                    else {
                        view.email.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
                        view.password.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
                        view.showVerifyEmailErrorSnackbar(
                            goToRegister,
                            viewModel::sendSnackbarRegisterClickEvent
                        )
                    }
                },
                LoginManager.config.product.appProduct,
                userToConnect
            )
        }
    }

    /**
     * Clears focus, then focuses the first invalid input in the order email, password, radio
     * group. Only email and password failures are tracked, and both use the
     * ErrorServerMailPassword indicators. For example, a valid email with an invalid password
     * moves focus to the password field and sends one tracking event.
     */
    private fun handleErrors(viewModel: ConnectViewModel): Consumer<View> {
        return Consumer {
            clearAllFocus()
            val isEmailValid = view.email.isValidAfterVerification
            val isPasswordValid = view.password.isValidAfterVerification
            val isRadioButtonOK = view.radioGroupYesNo.isValidAfterVerification
            when {
                !isEmailValid -> {
                    view.email.requestFocus()
                    viewModel.sendTrackingErrorEvent(ConnectDisplayable.ErrorServerMailPassword().pageIndicators)
                }
                !isPasswordValid -> {
                    view.password.requestFocus()
                    viewModel.sendTrackingErrorEvent(ConnectDisplayable.ErrorServerMailPassword().pageIndicators)
                }
                !isRadioButtonOK -> view.radioGroupYesNo
                    .findViewById<TextView>(R.id.ftv_yes_no_error_text_view).requestFocus()
            }
        }
    }

    private fun clearAllFocus() {
        view.email.clearFocus()
        view.password.clearFocus()
        // For the radio group, focus is taken off its error text view rather than off the group
        // itself.
        view.radioGroupYesNo
            .findViewById<TextView>(R.id.ftv_yes_no_error_text_view).clearFocus()
    }

    fun sendSnackbarForgottenClickEvent() {
        viewModel?.sendSnackbarForgottenClickEvent()
    }
}
