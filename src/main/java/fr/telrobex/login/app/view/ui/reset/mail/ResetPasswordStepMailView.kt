/*
 * Runs the mail step of the password reset screen. initWith sets up the email field, the OK button
 * handler (through ResetPasswordStepMailEvent), the clickable legal texts and the prefilled
 * address. The view model's result then comes back through the make* callbacks, which show the
 * loading, server error, success or unregistered-email state. Every result callback except the
 * token-expired one first hides the loader that makeLoader started on the OK button. On success,
 * the congratulation text replaces the email input and the subtitle.
 */
package fr.telrobex.login.app.view.ui.reset.mail

import android.graphics.Typeface
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.featured.DisplayableLoader
import fr.telrobex.login.app.common.featured.PreSetEmail
import fr.telrobex.login.app.common.featured.ResetDisplayableState
import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.app.design.molecule.snackbar.FtvSnackBarIcon
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarHelper
import fr.telrobex.login.app.design.molecule.snackbar.snackBarRoundedGeneric
import fr.telrobex.login.app.view.removeUnderlines
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.LoginNavigation
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel

class ResetPasswordStepMailView(
    var backArrow: ImageView,
    var appLogo: ImageView,
    val congrats: TextView,
    val subTitle: TextView,
    val snackBar: SnackBarComponent,
    override val email: LoginTextInput,
    override val okButton: OkButton,
    val cgu: TextView,
    val legalMentions: TextView,
) : DisplayableLoader,
    PreSetEmail,
    ResetDisplayableState {

	/**
	 * The event object keeps a reference back to this view, but taps do nothing until initOkButton
	 * is called from initWith.
	 */
	private val resetPasswordEvent = ResetPasswordStepMailEvent(view = this)

	fun initWith(viewModel: ResetPasswordViewModel, navigation: LoginNavigation?, userMail: String) {
		// Sets an email keyboard layout; the safe call skips this when the input has no EditText.
		email.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
		email.displayErrorMessageWhenTextChange()
		resetPasswordEvent.initOkButton(viewModel, navigation)

		cgu.run {
			text = Html.fromHtml(context.getString(R.string.ftv_login_cgu)).removeUnderlines()
			// Makes the links in the HTML text clickable
			movementMethod = LinkMovementMethod.getInstance()
		}
		legalMentions.run {
			text = Html.fromHtml(context.getString(R.string.ftv_login_legal_mentions))
				.removeUnderlines()
			// Makes the links in the HTML text clickable
			movementMethod = LinkMovementMethod.getInstance()
		}

		// Fills in the passed address only after the input, button and legal texts are configured.
		initEmailWith(userMail)
	}

	override fun makeLoader() {
		okButton.makeLoaderAppear()
	}

	override fun makeErrorTokenExpired() {
		// Not used in that case
	}

	override fun makeErrorServer() {
		okButton.makeLoaderDisappear()
		snackBar.showWithType(SnackBarHelper.SnackBarType.WARNING, R.string.api_error_text_generic)
	}

	override fun makeSuccessServer() {
		okButton.makeLoaderDisappear()
		congrats.visibility = View.VISIBLE
		val title = congrats.context.getString(R.string.ftv_login_reset_body_congratulation_title_success_title)
		// Reads the address before the input is hidden below, and the two line breaks separate it
		// from the content.
		val email = "${this.email.text}\n\n"
		val content = congrats.context.getString(R.string.ftv_login_reset_body_congratulation_title_success_content)
		val warning = congrats.context.getString(R.string.ftv_login_reset_body_congratulation_title_success_warning)

		val spannable = SpannableStringBuilder(title + email + content + warning)
		spannable.setSpan(
			StyleSpan(Typeface.BOLD),
			title.length,
			(title.length + email.length),
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		spannable.setSpan(
			StyleSpan(Typeface.BOLD),
			(title.length + email.length + content.length),
			(title.length + email.length + content.length + warning.length),
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)

		congrats.text = spannable

		// The address is already copied into the congratulation text, so the input can go.
		this.email.visibility = View.GONE
		subTitle.visibility = View.GONE

		okButton.transformClosingState()
	}

	override fun makeErrorIfEmailNotRegistered(
		errorMessage: Int,
		trackingDelegateForDisplay: () -> Unit,
		trackingDelegateForClick: () -> Unit,
		goToRegister: (String) -> Unit
	) {
		// The display tracking runs before the snackbar is built.
		trackingDelegateForDisplay()
		// Resolves snackbar strings through the snackbar's own context.
		fun getString(res: Int) = snackBar.context.getString(res)

		okButton.makeLoaderDisappear()
		// The left button tracks the click, hands the typed address to the register flow and
		// closes the snackbar; the right button only closes it.
		snackBar.snackBarRoundedGeneric(
			title = getString(errorMessage),
			leftButton = getString(R.string.dummy_register),
			rightButton = getString(R.string.dummy_to_close),
			onLeftClick = {
				trackingDelegateForClick()
				goToRegister(email.text)
				snackBar.hideWithNoDelay()
			},
			onRightClick = { snackBar.hideWithNoDelay() },
			icon = FtvSnackBarIcon.IconError
		)
	}

}
