/*
 * Connects the catch-up form's widgets to CatchUpViewModel. Each of the three fields gets a
 * verification rule and a shared check callback that refreshes the OK button. The OK button sends
 * the current field values with the token, and the reload button fetches the user again.
 */
package fr.telrobex.login.app.view.ui.catchupform

import android.view.View
import androidx.core.util.Consumer
import fr.telrobex.login.app.common.extension.hideKeyboard
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.utils.validation.BirthDateFieldVerification
import fr.telrobex.login.core.utils.validation.GenderFieldVerification
import fr.telrobex.login.core.utils.validation.ZipCodeFieldVerification

class CatchUpFormEvent(val view: CatchUpFormView) {
    fun init(viewModel: CatchUpViewModel, token: Token) {
        // Every field reports to onCheckListener, so a change in any one field re-evaluates the
        // button against all three fields.
        view.gender.initTextInput(GenderFieldVerification(), ::onCheckListener, view.zipCode)
        view.zipCode.initTextInput(ZipCodeFieldVerification(), ::onCheckListener)
        view.birthdate.initTextInput(BirthDateFieldVerification(), ::onCheckListener)
        view.catchUpReloadButton.setOnClickListener { viewModel.fetchUser(token) }
        // The second parameter keeps its default value
        view.okButton.initButton(
            sendCatchUpForm(viewModel, token),
            hasErrorList = listOf(view.birthdate.isSuccess, view.gender.isSuccess, view.zipCode.isSuccess)
        )
        view.conditionAge.setOnClickListener { view.displayDialogConditionAge() }
    }

    fun trackClickOnClose(viewModel: CatchUpViewModel) {
        viewModel.sendClickOnClose()
    }

    /**
     * The values are read inside the Consumer, so they are the field contents at click time, not
     * at init time, and the keyboard is hidden only after sendForm returns.
     */
    private fun sendCatchUpForm(viewModel: CatchUpViewModel, token: Token): Consumer<View> =
            Consumer { v ->
                viewModel.sendForm(
                    token,
                    view.gender.gender,
                    view.zipCode.text,
                    view.birthdate.digitYears,
                    view.birthdate.digitMonth,
                    view.birthdate.digitDay
                )
                v.hideKeyboard()
            }

    private fun onCheckListener() {
        view.okButton.updateButtonVisibility(
                view.birthdate.isSuccess,
                view.gender.isSuccess,
                view.zipCode.isSuccess
        )
    }
}
