/*
 * Wraps the signup form widgets passed in by the caller and sets them up once, in the init block:
 * which fields show, keyboard types, HTML link texts and, outside production, test values. After
 * construction the caller must call initViewEvent, which hands the view model and navigation to a
 * RegisterEvent built on this view, fills the email and sets up the toolbar. The other methods are
 * UI actions for callers: they show error or warning snackbars, show the age dialog, scroll to the
 * top and turn on live error messages. All state lives in the injected widgets.
 */
package fr.telrobex.login.app.view.ui.signup

import android.text.Html
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.featured.DisplayableLoader
import fr.telrobex.login.app.common.featured.MayHaveToolbar
import fr.telrobex.login.app.design.molecule.input.DateLoginInput
import fr.telrobex.login.app.design.molecule.input.LoginDropDownInput
import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.app.design.molecule.input.PasswordTextInput
import fr.telrobex.login.app.design.molecule.input.YesNoRadioGroupInput
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarHelper
import fr.telrobex.login.app.view.removeUnderlines
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.LoginNavigation
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.core.Environment
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.Product
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage

/**
 * Every widget comes from the caller, so this class never inflates layouts; the three overridden
 * properties fulfil the DisplayableLoader and MayHaveToolbar contracts.
 */
class RegisterView(
    override val okButton: OkButton,
    val username: LoginTextInput,
    val email: LoginTextInput,
    val password: PasswordTextInput,
    val birthDate: DateLoginInput,
    val gender: LoginDropDownInput,
    val zipCode: LoginTextInput,
    val radioGroupYesNo: YesNoRadioGroupInput,
    val conditionContent: TextView,
    val loginSnackBar: SnackBarComponent,
    override val backArrow: ImageView,
    val infoSub: TextView,
    val conditionAge: TextView,
    override val appLogo: ImageView,
    val scrollView: ScrollView,
    private val legalMentions: TextView
) : DisplayableLoader, MayHaveToolbar {

    /**
     * Built on first access, which in the shown code happens only inside initViewEvent, so
     * RegisterEvent receives a view whose init block has already finished.
     */
    private val registerEvent by lazy {
        RegisterEvent(this)
    }

    init {
        //Set visible validate button
        okButton.setValidateButtonVisible()
        // We hide username fields if we are not on France Info
        if (LoginManager.config.product != Product.FRANCE_INFO) {
            username.visibility = View.GONE
        }

        // Sets keyboard types: plain text for username, email and password variations for those
        // fields, and a numeric class for birth date and zip code.
        username.editText?.inputType = TYPE_CLASS_TEXT
        email.editText?.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        password.editText?.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
        birthDate.editText?.inputType = TYPE_CLASS_NUMBER
        zipCode.editText?.inputType = TYPE_CLASS_NUMBER

        // Each of the three legal or info strings is parsed as HTML, stripped of link underlines,
        // and given LinkMovementMethod so that its anchors respond to taps.
        val infoSubSpanned =
            Html.fromHtml(
                infoSub.context.getString(R.string.ftv_login_subscribe_newsletter_description)
            )
        infoSub.text = infoSubSpanned.removeUnderlines()
        infoSub.movementMethod = LinkMovementMethod.getInstance()

        val conditionContentSpanned =
            Html.fromHtml(
                conditionContent.context.getString(R.string.ftv_login_condition_text)
            )
        conditionContent.text = conditionContentSpanned.removeUnderlines()
        conditionContent.movementMethod = LinkMovementMethod.getInstance()

        val legalMentionsSpanned =
            Html.fromHtml(
                legalMentions.context.getString(R.string.ftv_login_legal_mentions)
            )
        legalMentions.text = legalMentionsSpanned.removeUnderlines()
        legalMentions.movementMethod = LinkMovementMethod.getInstance()

        // Pre-fill the form with test values outside production
        if (LoginManager.config.activePreFillForm && LoginManager.config.environment != Environment.PROD) {
            val randomValue = System.currentTimeMillis() % 99999999

            // Matches the visibility rule above: username is only filled when that field is shown.
            if (LoginManager.config.product == Product.FRANCE_INFO) {
                username.setText("abc")
            }
            email.setText("abc$randomValue@abc.abc")
            password.setText("aaaAAA111@@@")
            zipCode.setText("13016")
            // Takes the gender label from the same string resource, not a literal, so the text
            // follows the device locale.
            val value: String = gender.resources.getString(R.string.ftv_login_female_gender)
            gender.setGender(value)
            birthDate.setText("13/02/1983")
        }
    }

    /**
     * Shows an ERROR snackbar with the model's message, then sets the text of the snackbar's
     * R.id.snackbar_valid button to the login title.
     */
    fun snackBarError(displayable: DisplayableWithErrorMessage) {
        loginSnackBar.showWithType(
            type = SnackBarHelper.SnackBarType.ERROR,
            message = displayable.errorMessage
        )
        loginSnackBar.findViewById<MaterialButton>(R.id.snackbar_valid).text =
            loginSnackBar.resources.getString(R.string.ftv_login_login_title)
    }

    /**
     * Unlike snackBarError, this leaves the snackbar button text unchanged.
     */
    fun snackBarWarning(registerDisplayable: DisplayableWithErrorMessage) {
        loginSnackBar.showWithType(
            type = SnackBarHelper.SnackBarType.WARNING,
            message = registerDisplayable.errorMessage
        )
    }

    fun initViewEvent(
        viewModel: RegisterUserViewModel,
        navigation : LoginNavigationImpl?,
        appProduct: String,
        canDisplayToolbar: Boolean,
        userMail: String,
    ) {
        // The nullable LoginNavigationImpl is passed on as its LoginNavigation type; a null
        // navigation stays null.
        registerEvent.init(
            viewModel,navigation as LoginNavigation?,appProduct
        )
        // An empty userMail leaves the current email text, pre-filled or blank, in place; a
        // non-empty one replaces it because this runs after init.
        if (userMail.isNotEmpty()) email.setText(userMail)
        shouldDisplayToolbar(canDisplayToolbar,navigation)
    }

    fun displayDialogConditionAge() {
        // The positive button's empty listener adds no action, so tapping it only closes the
        // dialog.
        MaterialAlertDialogBuilder(
            this.conditionAge.context,
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setMessage(this.conditionAge.resources.getString(R.string.ftv_login_login_dialog_years))
            .setPositiveButton(this.conditionAge.resources.getString(R.string.ftv_login_login_dialog_accept)) { _, _ -> }
            .show()
    }

    fun scrollToTop() {
        scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Only the five text-based inputs get live error display; the gender dropdown and yes/no radio
     * group are not included.
     */
    fun displayErrorMessageOnTextChange() {
        username.displayErrorMessageWhenTextChange()
        email.displayErrorMessageWhenTextChange()
        password.displayErrorMessageWhenTextChange()
        birthDate.displayErrorMessageWhenTextChange()
        zipCode.displayErrorMessageWhenTextChange()
    }
}
