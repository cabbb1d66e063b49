package fr.telrobex.login.app.view.ui.signup

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.util.Consumer

import com.google.android.material.button.MaterialButton

import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.hideKeyboard
import fr.telrobex.login.app.view.navigation.LoginNavigation
import fr.telrobex.login.core.data.model.api.UserRegisterDTO
import fr.telrobex.login.core.data.model.displayable.RegisterDisplayable
import fr.telrobex.login.core.utils.validation.BirthDateFieldVerification
import fr.telrobex.login.core.utils.validation.EmailFieldVerification
import fr.telrobex.login.core.utils.validation.GenderFieldVerification
import fr.telrobex.login.core.utils.validation.PasswordFieldVerification
import fr.telrobex.login.core.utils.validation.PseudoFieldVerification
import fr.telrobex.login.core.utils.validation.ZipCodeFieldVerification

/**
 * Define actions to managed while user field interaction.
 */
class RegisterEvent(val view: RegisterView) {

    /**
     * Entry point to manage register interaction
     *
     * Initialize the state of the local view elements
     *
     * @param viewModel  The RegisterUserViewModel needed to have access to observers
     * @param navigationImpl The LoginNavigation needed to allow users to navigate in the app
     * @param appProduct The app product which  needs to be send to the register method
     */
    fun init(viewModel: RegisterUserViewModel, navigationImpl: LoginNavigation?, appProduct: String){

        // Every field reports to onCheckListener, so a check on any field hides the snackbar.
        view.username.initTextInput(PseudoFieldVerification(), ::onCheckListener)
        view.email.initTextInput(EmailFieldVerification(), ::onCheckListener)
        view.password.initTextInput(
            PasswordFieldVerification(),
            ::onCheckListener
        )
        view.birthDate.initTextInput(
            BirthDateFieldVerification(),
            ::onCheckListener
        )
        view.gender.initTextInput(
            GenderFieldVerification(),
            ::onCheckListener,
            view.zipCode
        )
        view.zipCode.initTextInput(
            ZipCodeFieldVerification(),
            ::onCheckListener
        )
        // The list is built once when init runs, so each entry is whatever isSuccess() returned at
        // that moment.
        view.okButton.initButton(
            getNewUserToRegister(viewModel, appProduct),
            handleErrors(viewModel),
            listOf(
                view.username.isSuccess,
                view.email.isSuccess,
                view.password.isSuccess,
                view.birthDate.isSuccess,
                view.gender.isSuccess,
                view.zipCode.isSuccess,
                view.radioGroupYesNo.isSuccess
            )
        )

        // Radio group changes also hide the snackbar, like the text fields.
        view.radioGroupYesNo.setOnCheckedChangeListener(::onCheckListener)

        view.loginSnackBar.findViewById<MaterialButton>(R.id.snackbar_valid).setOnClickListener {
            // If navigationImpl is null, the snackbar button does nothing. The typed email is
            // passed on to the connect screen.
            navigationImpl?.goToConnect(view.email.text, view.appLogo as View, view.backArrow as View)
        }

        view.conditionAge.setOnClickListener {
            view.displayDialogConditionAge()
        }
    }

    /**
     * Called when the field is checked
     *
     * This function when used force the [RegisterView.loginSnackBar] to hide
     */
    private fun onCheckListener() {
        view.loginSnackBar.hideWithNoDelay()
    }

    /**
     * Called when the [RegisterView.okButton] come from an error state
     *
     * Clear all previously selected focus
     *
     * Requests the focus depending on field values and views:
     * - [RegisterView.email]
     * - [RegisterView.password]
     * - [RegisterView.birthDate]
     * - [RegisterView.gender]
     * - [RegisterView.zipCode]
     * - [RegisterView.radioGroupYesNo]
     *
     * @return A function that will be called when you click the [RegisterView.okButton]
     */
    private fun handleErrors(viewModel: RegisterUserViewModel): Consumer<View> {
        return Consumer {
            // Focus is cleared first so that only the field picked below ends up focused, not one
            // left over from an earlier click.
            clearAllFocus()

            val emailValid = view.email.isValidAfterVerification
            val passwordValid = view.password.isValidAfterVerification
            val birthDateValid = view.birthDate.isValidAfterVerification
            val genderValid = view.gender.isValidAfterVerification
            val zipCodeValid = view.zipCode.isValidAfterVerification
            val newsLetterAgreeValid = view.radioGroupYesNo.isValidAfterVerification

            // Order matters: only the first invalid field in this list gets focus, and at most one
            // tracking event is sent per click. Username is never checked here, and email, gender
            // and the radio group send no tracking event.
            when {
                !emailValid -> view.email.requestFocus()
                !passwordValid -> {
                    view.password.requestFocus()
                    // A fresh ErrorPassword is built only to read its pageIndicators; the same is
                    // done for ErrorGeneric and ErrorZipcode below.
                    viewModel.sendTrackingErrorEvent(RegisterDisplayable.ErrorPassword().pageIndicators)
                }
                !birthDateValid -> {
                    view.birthDate.requestFocus()
                    viewModel.sendTrackingErrorEvent(RegisterDisplayable.ErrorGeneric().pageIndicators)
                }
                !genderValid -> view.gender.requestFocus()
                !zipCodeValid -> {
                    view.zipCode.requestFocus()
                    viewModel.sendTrackingErrorEvent(RegisterDisplayable.ErrorZipcode().pageIndicators)
                }
                // Focus goes to the error text view inside the group, not to the group itself.
                !newsLetterAgreeValid -> view.radioGroupYesNo.findViewById<TextView>(R.id.ftv_yes_no_error_text_view)
                    .requestFocus()
                else -> {
                }
            }
        }
    }

    /**
     * Clear all selected focus
     */
    private fun clearAllFocus() {
        view.email.clearFocus()
        view.password.clearFocus()
        view.birthDate.clearFocus()
        view.gender.clearFocus()
        view.zipCode.clearFocus()
        view.radioGroupYesNo.clearFocus()
    }

    /**
     * Called when the [RegisterView.okButton] is enable
     *
     * @param viewModel  The RegisterUserViewModel needed to have access to observers
     * @param appProduct The app product which  needs to be send to the register method
     *
     * @return A function to get the UserRegisterDTO to send to the back-end
     */
    private fun getNewUserToRegister(viewModel: RegisterUserViewModel, appProduct: String): Consumer<View> {
        return Consumer {

            // Values are read when the button is clicked, not when init runs.
            val mUsername = view.username.text
            val mEmail = view.email.text
            val mPassword = view.password.text
            val mDateOfBirth = view.birthDate.years
            val mMonthOfBirth = view.birthDate.month
            val mDayOfBirth = view.birthDate.day
            val mGenderFromSpinner = view.gender.gender
            val mZipcode = view.zipCode.text
            val mNewsletterAgree =
                view.radioGroupYesNo.findViewById<RadioButton>(R.id.ftv_login_newsletter_yes).isChecked
            val appName = view.email.context.getString(R.string.device_type)
            val userToSave = UserRegisterDTO(
                mUsername,
                mEmail,
                mPassword,
                mDateOfBirth,
                mMonthOfBirth,
                mDayOfBirth,
                mGenderFromSpinner,
                mZipcode,
                mNewsletterAgree,
                true,
                appName
            )
            // The keyboard is hidden before the register request starts.
            it.hideKeyboard()
            viewModel.registerUser(userToSave, appProduct)
        }
    }
}
