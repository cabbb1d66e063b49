/*
 * Shows the signed-in user's account screen, loads the user, and lets them edit birth date, zip
 * code and gender. onViewCreated wires the links, inputs, OK button and two LiveData observers,
 * then calls getUser last. displayState drives the initial load: loader, field filling, or an
 * error snackbar plus a token-expired redirect. Each input's verification calls onCheckListener,
 * which recomputes the OK button from the three isSuccess flags. A click runs the Consumer from
 * getUserToModify, and displayStateModifyUser then reports the save result.
 */
package fr.telrobex.login.app.view

import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.telrobex.login.app.R
import fr.telrobex.login.app.common.extension.getHtmlTextFrom
import fr.telrobex.login.app.common.extension.initLogo
import fr.telrobex.login.app.common.featured.navigateUp
import fr.telrobex.login.app.design.molecule.input.DateLoginInput
import fr.telrobex.login.app.design.molecule.input.LoginDropDownInput
import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.app.design.molecule.loader.FtvLoaderLightView
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarHelper
import fr.telrobex.login.app.di.LoginEventViewModelFactory
import fr.telrobex.login.app.di.MyAccountViewModelFactory
import fr.telrobex.login.app.view.components.OkButton
import fr.telrobex.login.app.view.navigation.SingletonNavigation
import fr.telrobex.login.app.view.navigation.isDisplayToolbar
import fr.telrobex.login.app.view.navigation.pageProvenance
import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.Product
import fr.telrobex.login.core.data.event.EventDisplayState
import fr.telrobex.login.core.data.event.EventState
import fr.telrobex.login.core.data.model.api.UserModification
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.utils.validation.BirthDateFieldVerification
import fr.telrobex.login.core.utils.validation.ErrorMessage
import fr.telrobex.login.core.utils.validation.GenderFieldVerification
import fr.telrobex.login.core.utils.validation.ZipCodeFieldVerification
import kotlinx.coroutines.Job

class MyAccountFragment : Fragment() {
    /**
     * Built lazily on first access, so requireContext() only works once the fragment is attached.
     */
    internal val viewModel: MyAccountViewModel by viewModels {
        MyAccountViewModelFactory(this, requireContext())
    }
    private val viewModelLoginEvent: LoginEventViewModel by viewModels {
        LoginEventViewModelFactory(this, requireContext().applicationContext)
    }
    /**
     * Both LoginEventViewModel delegates use the same owner and class, so the default
     * ViewModelProvider key resolves them to one stored instance. Whichever property is read first
     * triggers its factory.
     */
    internal val logOutViewModelLogin: LoginEventViewModel by viewModels {
        LoginEventViewModelFactory(this, requireContext().applicationContext)
    }

    /**
     * cloneInContext applies AppThemeLogin to every view in this layout, whatever the host
     * activity's theme. attachToRoot is false because the fragment manager adds the view itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        //  We use our custom style
        return inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppThemeLogin))
            .inflate(R.layout.ftv_login_fragment_my_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLogo()
        // Read once and captured by both the back-arrow and the logout lambdas below.
        val navigation = SingletonNavigation.loginNavigation
        val helpUrl = LoginManager.config.environment.helpUrl
        val personalDataUrl = LoginManager.config.environment.personalDataUrl
        val subscriptionUrl = LoginManager.config.environment.subscriptionUrl
        // Each link label becomes a clickable anchor to the URL from the environment config.
        configUrl(view.findViewById(R.id.ftv_login_helpLink), helpUrl, getString(R.string.ftv_login_help_label))
        configUrl(view.findViewById(R.id.ftv_login_myPersonalDataLink), personalDataUrl,
            getString(R.string.ftv_login_my_personal_data_label))
        configUrl(view.findViewById(R.id.ftv_login_mySubscriptionLink), subscriptionUrl,
            getString(R.string.ftv_login_my_subsription_label))
        view.findViewById<ImageView>(R.id.ftv_login_backArrow).setOnClickListener {
            view.findViewById<ImageView>(R.id.ftv_login_backArrow).navigateUp(navigation)
        }
        // Both fields only get a numeric keyboard; validation is left to the verifications set in
        // initOkButton.
        view.findViewById<DateLoginInput>(R.id.ftv_login_my_account_birthdate).editText?.inputType = InputType.TYPE_CLASS_NUMBER
        view.findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).editText?.inputType = InputType.TYPE_CLASS_NUMBER
        // isDisplayToolbar hides or shows the back arrow, logo and title together.
        shouldDisplayToolbar(isDisplayToolbar)
        // The pseudo label and value stay visible only for the FRANCE_INFO product.
        if (LoginManager.config.product != Product.FRANCE_INFO) {
            view.findViewById<TextView>(R.id.ftv_login_pseudoLabel)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.ftv_login_pseudoValue)?.visibility = View.GONE
        }
        // Configured before any click or screen event is sent from this fragment.
        viewModel.initTrackingConfig(true)
        // Must run here, after the view exists, because initOkButton and its helpers call
        // requireView().
        initOkButton()
        view.findViewById<TextView>(R.id.ftv_login_deconnect).setOnClickListener {
            // Navigation happens in the logout callback, which ends by returning a fresh Job() as
            // the lambda's value. The disconnect tracking event is sent right after the request,
            // without waiting for logout to finish.
            logOutViewModelLogin.logOutUser {
                view.findViewById<ImageView>(R.id.ftv_login_backArrow).navigateUp(navigation)
                Job()
            }
            viewModel.sendClickEvent(TrackingEvent.MY_ACCOUNT_CLICK_DISCONNECT)
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // findViewById calls never run against a dead view.
        viewModel.displayState.observe(viewLifecycleOwner) { displayState ->
            when (displayState) {
                MyAccountDisplayable.Loading -> {
                    view.findViewById<FtvLoaderLightView>(R.id.ftv_login_loader).makeItAppear()
                }
                // Any load failure is treated as an expired session. The user sees the generic
                // snackbar, then the shared event view model is told to redirect immediately.
                MyAccountDisplayable.Error -> {
                    displaySnackbarError()
                    view.findViewById<FtvLoaderLightView>(R.id.ftv_login_loader).makeItDisappear()
                    viewModelLoginEvent.updateNextEvent(EventDisplayState(currentState = EventState.TOKEN_EXPIRED_REDIRECT_NOW))
                }
                is MyAccountDisplayable.Success -> {
                    // The email text shown here is later read back by getUserToModify as the email
                    // sent with the modification.
                    view.findViewById<TextView>(R.id.ftv_login_emailValue).text = displayState.user.email
                    view.findViewById<TextView>(R.id.ftv_login_pseudoValue).text = displayState.user.username
                    view.findViewById<DateLoginInput>(R.id.ftv_login_my_account_birthdate)
                        .setBirthDate(displayState.user.birthYear, displayState.user.birthMonth, displayState.user.birthDay)
                    view.findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).setText(displayState.user.zipCode)
                    view.findViewById<LoginDropDownInput>(R.id.ftv_login_my_account_gender).setGender(displayState.user.gender)
                    view.findViewById<FtvLoaderLightView>(R.id.ftv_login_loader).makeItDisappear()
                    // The screen event is sent only after a successful load, tagged with
                    // pageProvenance.
                    viewModel.sendScreenEvent(pageProvenance)
                }
            }
        }
        // Reports the save started from the OK button; every non-loading branch removes the button
        // loader first.
        viewModel.displayStateModifyUser.observe(viewLifecycleOwner) { displayState ->

            when (displayState) {
                MyAccountModify.Loading -> {
                    view.findViewById<OkButton>(R.id.ftv_login_validate_modification_button).makeLoaderAppear()
                }
                MyAccountModify.Error -> {
                    view.findViewById<OkButton>(R.id.ftv_login_validate_modification_button).makeLoaderDisappear()
                    displaySnackbarError()
                }
                // A server-side zip-code rejection is shown on the zip field as ERROR_WEB, and the
                // button is hidden with no delay.
                MyAccountModify.ErrorOnZipCode -> {
                    view.findViewById<OkButton>(R.id.ftv_login_validate_modification_button).makeLoaderDisappear()
                    view.findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).displayErrorWithMessageFrom(ErrorMessage.ERROR_WEB)
                    view.findViewById<OkButton>(R.id.ftv_login_validate_modification_button).hide(0L)
                }
                // After a successful save, the button is hidden immediately (delay 0L).
                MyAccountModify.Success -> {
                    view.findViewById<OkButton>(R.id.ftv_login_validate_modification_button).makeLoaderDisappear()
                    view.findViewById<OkButton>(R.id.ftv_login_validate_modification_button).hide(0L)
                }
            }
        }
        // Requested last, so every observer and input listener is in place before the user data
        // arrives.
        viewModel.getUser(LoginManager.config.product.appProduct)
    }

    /**
     * Public and uses requireView(), so it is only valid between onViewCreated and the view's
     * destruction.
     */
    fun shouldDisplayToolbar(doesToolbarRequire: Boolean) {
        val visibility = if (doesToolbarRequire)
            View.VISIBLE
        else
            View.GONE
        requireView().findViewById<ImageView>(R.id.ftv_login_backArrow).apply {
            this.visibility = visibility
        }
        requireView().findViewById<ImageView>(R.id.ftv_login_appLogo).apply {
            this.visibility = visibility
        }
        requireView().findViewById<TextView>(R.id.ftv_login_my_account_title).apply {
            this.visibility = visibility
        }
    }

    private fun initOkButton() {
        requireView().findViewById<OkButton>(R.id.ftv_login_validate_modification_button).let {
            // The button receives the click Consumer and the three inputs' isSuccess values as
            // they are at setup, which is before the user has been loaded.
            it.initButton(
                getUserToModify(), null,
                listOf(
                    requireView().findViewById<DateLoginInput>(R.id.ftv_login_my_account_birthdate).isSuccess,
                    requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).isSuccess,
                    requireView().findViewById<LoginDropDownInput>(R.id.ftv_login_my_account_gender).isSuccess
                )
            )
        }
        // Only the birth date and zip code fields show errors while typing; the gender dropdown is
        // not set up this way.
        requireView().findViewById<DateLoginInput>(R.id.ftv_login_my_account_birthdate).displayErrorMessageWhenTextChange()
        requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).displayErrorMessageWhenTextChange()

        requireView().findViewById<DateLoginInput>(R.id.ftv_login_my_account_birthdate).initTextInput(BirthDateFieldVerification(), this::onCheckListener)
        requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).initTextInput(ZipCodeFieldVerification(), this::onCheckListener)
        // The gender dropdown is also handed the zip code input as an extra argument.
        requireView().findViewById<LoginDropDownInput>(R.id.ftv_login_my_account_gender).initTextInput(
            GenderFieldVerification(),
            this::onCheckListener,
            requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode)
        )
    }

    private fun configUrl(textView: TextView, url: String, label: String) {
        textView.text = textView.getHtmlTextFrom("<a href=$url>$label</a>")
        textView.movementMethod = LinkMovementMethod.getInstance()
        URLSpanNoUnderline(url, viewModel).stripUnderlines(textView)
    }

    /**
     * Passed to every input's verification, so a change in any field re-evaluates the button from
     * all three flags, not just the one that changed.
     */
    private fun onCheckListener() {
        requireView().findViewById<OkButton>(R.id.ftv_login_validate_modification_button).updateButtonVisibilityAnimated(
            requireView().findViewById<DateLoginInput>(R.id.ftv_login_my_account_birthdate).isSuccess,
            requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).isSuccess,
            requireView().findViewById<LoginDropDownInput>(R.id.ftv_login_my_account_gender).isSuccess
        )
    }

    // The form values are read from the fragment's own view, not from the clicked one
    private fun getUserToModify() = Consumer<View> {
        // The email is read from the read-only label filled by the Success state, not from an
        // editable field.
        val email = requireView().findViewById<TextView>(R.id.ftv_login_emailValue).text.toString()
        val birthDate = requireView().findViewById<DateLoginInput>(R.id.ftv_login_my_account_birthdate)
        val gender = requireView().findViewById<LoginDropDownInput>(R.id.ftv_login_my_account_gender).gender
        val zipCode = requireView().findViewById<LoginTextInput>(R.id.ftv_login_my_account_zipcode).text
        // Birth year, month and day are passed by position between the named email and zipCode
        // arguments, so their order must match UserModification's parameters.
        val user = UserModification(email = email, birthDate.years, birthDate.month, birthDate.day,
                                    gender, zipCode = zipCode)
        // The click is tracked before the modification request is made.
        viewModel.sendClickEvent(TrackingEvent.MY_ACCOUNT_CLICK_MODIFY)
        viewModel.modifyUser(user, LoginManager.config.product.appProduct)
    }

    /**
     * Used for both load and save failures; it always shows the generic API error text as a
     * warning.
     */
    private fun displaySnackbarError() {
        requireView().findViewById<SnackBarComponent>(R.id.ftv_login_my_account_snackbar).apply {
            this.showWithType(SnackBarHelper.SnackBarType.WARNING, R.string.api_error_text_generic)
        }
    }

}
