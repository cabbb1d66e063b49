/*
 * Wraps the catch-up form's widgets and exposes the operations that the two observers call to
 * reflect screen state and submit state. Construction sets numeric keyboards and renders the terms
 * and legal texts as tappable HTML links. The owner must call initCross and initViewEvent with a
 * view model to wire the close button and event tracking. setFields hides the reload layout and
 * shows only the requested inputs, while displayReloadButton brings that layout back after an
 * error. Loading has two channels: displayPageLoader drives the full-page loader, and the
 * DisplayableLoader calls are used by the observers alongside it.
 */
package fr.telrobex.login.app.view.ui.catchupform

import android.text.Html
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.getActivityWorking
import fr.telrobex.login.app.common.featured.DisplayableLoader
import fr.telrobex.login.app.design.molecule.input.DateLoginInput
import fr.telrobex.login.app.design.molecule.input.LoginDropDownInput
import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.app.design.molecule.loader.FtvLoaderLightView
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarHelper
import fr.telrobex.login.app.view.removeUnderlines
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.LoginNavigationImpl
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage
import fr.telrobex.login.core.domain.Token
import fr.telrobex.login.core.utils.validation.ErrorMessage

class CatchUpFormView(
    override val okButton: OkButton,
    val appLogo: ImageView,
    private val cross: ImageView,
    val gender: LoginDropDownInput,
    val zipCode: LoginTextInput,
    val birthdate: DateLoginInput,
    var loginSnackBar: SnackBarComponent,
    val catchUpReloadButton: MaterialButton,
    val catch_up_reload_layout: FrameLayout,
    val ftv_login_catch_up_loader: FtvLoaderLightView,
    val conditionAge: TextView,
    private val cgu: TextView,
    private val legalMentions: TextView
) : DisplayableLoader {

    /**
     * Declared before the init block, so it already exists when init runs; it only gets a view
     * model and token through initViewEvent.
     */
    private val catchUpEvent = CatchUpFormEvent(this)

    init {
        // Both the birthdate and zip code fields get a digits-only keyboard; if editText is null,
        // that field's input type is left unchanged.
        birthdate.editText?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        zipCode.editText?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Html.fromHtml turns the resource markup into spans, and removeUnderlines is applied to
        // the result; LinkMovementMethod is needed for the links to respond to taps.
        cgu.text = Html.fromHtml(cgu.context.getString(R.string.ftv_login_cgu)).removeUnderlines()
        cgu.movementMethod = LinkMovementMethod.getInstance()
        legalMentions.text = Html.fromHtml(legalMentions.context.getString(R.string.ftv_login_legal_mentions)).removeUnderlines()
        legalMentions.movementMethod = LinkMovementMethod.getInstance()
    }

    fun initCross(
        navigation: LoginNavigationImpl?,
        viewModel: CatchUpViewModel
    ) {
        // Tracking runs before navigating, so the close click is recorded before the screen is
        // left.
        cross.setOnClickListener {

            catchUpEvent.trackClickOnClose(viewModel)

            // Prefers the activity's back handling; when no activity is found it falls back to
            // navigateUp, and does nothing if navigation is also null.
            val activity = this.cross.context.getActivityWorking()
            if (activity != null) {
                activity.onBackPressed()
            } else {
                navigation?.navigateUp()
            }
        }
    }

    /**
     * With a null token, event tracking is never initialized for this view.
     */
    fun initViewEvent(viewModel: CatchUpViewModel, token: Token?) {
        if (token != null) {
            catchUpEvent.init(viewModel, token)
        }
    }

    /**
     * Used when a submit ends in ZipCodeError, marking the zip code input with the web error
     * message.
     */
    fun displayErrorOnZipCode() = zipCode.displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)

    fun setFields(isGenderVisible: Boolean, isZipCodeVisible: Boolean, isBirthDateVisible: Boolean) {
        // Clears the reload layout that displayReloadButton may have shown on an earlier error.
        catch_up_reload_layout.visibility = View.GONE
        gender.visibility = if (isGenderVisible) View.VISIBLE else View.GONE
        zipCode.visibility = if (isZipCodeVisible) View.VISIBLE else View.GONE
        birthdate.visibility = if (isBirthDateVisible) View.VISIBLE else View.GONE
        // The age condition text follows birthdate visibility; for example, (true, false, true)
        // shows gender, birthdate and conditionAge and hides zip code.
        conditionAge.visibility = if (isBirthDateVisible) View.VISIBLE else View.GONE
    }

    fun snackBarWarning(connectDisplayable: DisplayableWithErrorMessage) {
        loginSnackBar.showWithType(SnackBarHelper.SnackBarType.WARNING, connectDisplayable.errorMessage)
    }

    /**
     * The positive button has an empty handler, so tapping it only closes the dialog.
     */
    fun displayDialogConditionAge() {
        MaterialAlertDialogBuilder(
            conditionAge.context,
            R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setMessage(conditionAge.resources.getString(R.string.ftv_login_login_dialog_years))
            .setPositiveButton(conditionAge.resources.getString(R.string.ftv_login_login_dialog_accept)) { _, _ ->
            }
            .show()
    }

    /**
     * Only birthdate and zip code get this behaviour; gender is not included.
     */
    fun displayErrorMessageOnTextChange() {
        birthdate.displayErrorMessageWhenTextChange()
        zipCode.displayErrorMessageWhenTextChange()
    }

    /**
     * Shows both the container and the button, while setFields hides only the container.
     */
    fun displayReloadButton() {
        catch_up_reload_layout.visibility = View.VISIBLE
        catchUpReloadButton.visibility = View.VISIBLE
    }

    fun displayPageLoader(isVisible: Boolean) {
        ftv_login_catch_up_loader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
