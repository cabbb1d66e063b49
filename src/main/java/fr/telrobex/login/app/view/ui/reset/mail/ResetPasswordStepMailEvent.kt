/*
 * Connects the mail step's email field, OK button and back arrow to a ResetPasswordViewModel. Each
 * check on the email field hides the snack bar and updates the button's visibility from the
 * field's isSuccess. Pressing the button hides the keyboard and sends the typed address, labelled
 * with PAGE, to resetPasswordAboutThisMail.
 */
package fr.telrobex.login.app.view.ui.reset.mail

import android.view.View
import androidx.core.util.Consumer
import fr.telrobex.login.app.common.extension.hideKeyboard
import fr.telrobex.login.app.common.featured.navigateUp
import fr.telrobex.login.app.view.navigation.LoginNavigation
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel
import fr.telrobex.login.core.utils.validation.EmailFieldVerification

internal class ResetPasswordStepMailEvent(
    val view: ResetPasswordStepMailView,
) {

    fun initOkButton(
        viewModel: ResetPasswordViewModel,
        navigationImpl: LoginNavigation?,
    ) {

        view.email.initTextInput(EmailFieldVerification(), ::onCheckListener)
        view.okButton.initButton(
            getMailToSendPassword(viewModel),
            hasErrorList = listOf(view.email.isSuccess))
        view.okButton.initClosing {
            view.okButton.navigateUp(navigationImpl)
        }

        view.backArrow.setOnClickListener {
            view.backArrow.navigateUp(navigationImpl)
        }
    }

    private fun onCheckListener() {
        // The snack bar is hidden with no delay so that an earlier message goes away as soon as
        // the user edits the address.
        view.snackBar.hideWithNoDelay()
        view.okButton.updateButtonVisibility(view.email.isSuccess)
    }

    private fun getMailToSendPassword(
        viewModel: ResetPasswordViewModel,
    ): Consumer<View> {
        // The field text is read inside the Consumer, so the address sent is the one present when
        // the button fires, not when initOkButton ran.
        return Consumer {
            val text = view.email.text
            it.hideKeyboard()
            viewModel.resetPasswordAboutThisMail(text, PAGE)
        }
    }

    private companion object {
        private const val PAGE = "connexion::reinitialisation_mot_de_passe"
    }
}
