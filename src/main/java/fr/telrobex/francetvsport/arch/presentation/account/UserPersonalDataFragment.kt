/*
 * Shows the signed-in user's email, birth date, zip code and gender, and lets the user edit and
 * submit the last three. onActivityCreated builds the dependency holder, and onStart copies it
 * into fields, sets up field validation and the submit button, observes the view model's load and
 * modify streams, and then requests the user. Each field edit runs onCheckListener to update the
 * submit button. A click builds a UserModification from the current field values and sends it to
 * modifyUser, whose result stream drives the loader, the errors and the button.
 * fragmentDependencies must be assigned before onStart reads it.
 */
package fr.telrobex.francetvsport.arch.presentation.account

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.util.Consumer
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.telrobex.francetvsport.arch.R
import fr.telrobex.francetvsport.arch.databinding.FragmentUserPersonalDataBinding
import fr.telrobex.francetvsport.arch.presentation.tracking.EventsTracker
import fr.telrobex.francetvsport.arch.presentation.util.AppBarConfiguration
import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarHelper
import fr.telrobex.login.app.di.LoginEventViewModelFactory
import fr.telrobex.login.app.di.MyAccountViewModelFactory
import fr.telrobex.login.app.view.MyAccountDisplayable
import fr.telrobex.login.app.view.MyAccountModify
import fr.telrobex.login.app.view.MyAccountViewModel
import fr.telrobex.login.app.view.navigation.pageProvenance
import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.Product
import fr.telrobex.login.core.data.model.api.UserModification
import fr.telrobex.login.core.tracking.TrackingEvent
import fr.telrobex.login.core.utils.validation.BirthDateFieldVerification
import fr.telrobex.login.core.utils.validation.ErrorMessage
import fr.telrobex.login.core.utils.validation.GenderFieldVerification
import fr.telrobex.login.core.utils.validation.ZipCodeFieldVerification
import javax.inject.Inject

/**
 * Fragment for the account personal-data screen, themed with the login style and hiding the app's
 * bottom navigation while shown.
 */
@OpenForTesting
@AndroidEntryPoint
class UserPersonalDataFragment : Hilt_UserPersonalDataFragment<FragmentUserPersonalDataBinding, UserPersonalDataFragment.UserPersonalDataFragmentDependencies>(R.layout.fragment_user_personal_data) {

    @Inject
    lateinit var eventsTracker: EventsTracker

    /**
     * Assigned in onActivityCreated and read in onStart, so onStart depends on that earlier
     * assignment; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var fragmentDependencies: UserPersonalDataFragmentDependencies
    override val binding by dataBinding<FragmentUserPersonalDataBinding>()

    private lateinit var viewModel: MyAccountViewModel
    private lateinit var loginEventViewModel: LoginEventViewModel
    override fun provideAppbarConfiguration(): AppBarConfiguration = AppBarConfiguration.Lev2WithUpButtonWithTitle()

    /**
     * The viewModels delegates use this fragment as owner, so both view models live as long as the
     * fragment. Reading each delegate while building the holder creates the view model at that
     * point. The login-event factory gets the application context rather than the fragment's
     * context.
     */
    override fun injectDependencies(): UserPersonalDataFragmentDependencies {
        val viewModel: MyAccountViewModel by viewModels { MyAccountViewModelFactory(this, requireContext()) }
        val viewModelLoginEvent: LoginEventViewModel by viewModels { LoginEventViewModelFactory(this, requireContext().applicationContext) }

        return UserPersonalDataFragmentDependencies(
            eventsTracker = eventsTracker,
            viewModel = viewModel,
            viewModelLoginEvent = viewModelLoginEvent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout with the login theme applied
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppThemeLogin))
        return themedInflater.inflate(R.layout.fragment_user_personal_data, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before onStart, which needs fragmentDependencies to be set.
        fragmentDependencies = injectDependencies()
    }

    override fun onStart() {
        super.onStart()
        setTitle(R.string.user_data_app_bar_title)
        // Copied again on every start, so these fields always match the current holder, including
        // eventsTracker, which is replaced by the holder's instance.
        viewModel = fragmentDependencies.viewModel
        loginEventViewModel = fragmentDependencies.viewModelLoginEvent
        eventsTracker = fragmentDependencies.eventsTracker
        // Numeric keyboard for birth date and zip code, which are typed as digits.
        binding.ftvLoginMyAccountBirthdate.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        binding.ftvLoginMyAccountZipcode.editText?.inputType = InputType.TYPE_CLASS_NUMBER

        // The pseudo row is shown only for the FRANCE_INFO product and hidden for every other
        // product.
        if (LoginManager.config.product != Product.FRANCE_INFO) {
            binding.ftvLoginPseudoLabel.visibility = View.GONE
            binding.ftvLoginPseudoValue.visibility = View.GONE
        }

        viewModel.initTrackingConfig(true)
        initOkButton()

        // onStart runs each time the screen returns, and viewLifecycleOwner stays the same across
        // those calls. Removing first keeps a second observer from being added, which would run
        // every update twice.
        viewModel.displayState.removeObservers(viewLifecycleOwner)
        viewModel.displayState.observe(viewLifecycleOwner) {
            when (it) {
                MyAccountDisplayable.Loading -> binding.ftvLoginLoader.makeItAppear()
                MyAccountDisplayable.Error -> {
                    displaySnackbarError()
                    binding.ftvLoginLoader.makeItDisappear()
                }
                is MyAccountDisplayable.Success -> {
                    binding.ftvLoginEmailValue.text = it.user.email
                    binding.ftvLoginMyAccountBirthdate.setBirthDate(
                        it.user.birthYear,
                        it.user.birthMonth,
                        it.user.birthDay
                    )
                    binding.ftvLoginMyAccountZipcode.setText(it.user.zipCode)
                    binding.ftvLoginMyAccountGender.setGender(it.user.gender)
                    binding.ftvLoginLoader.makeItDisappear()
                    // The screen event is sent after each successful load, including loads
                    // repeated on later starts.
                    viewModel.sendScreenEvent(pageProvenance)
                }
            }
        }
        viewModel.displayStateModifyUser.removeObservers(viewLifecycleOwner)
        viewModel.displayStateModifyUser.observe(viewLifecycleOwner) {
            when (it) {
                MyAccountModify.Loading -> binding.ftvLoginValidateModificationButton.makeLoaderAppear()
                MyAccountModify.Error -> {
                    binding.ftvLoginValidateModificationButton.makeLoaderDisappear()
                    displaySnackbarError()
                }
                // A server rejection of the zip code is shown on the zip field itself, and the
                // submit button is hidden right away.
                MyAccountModify.ErrorOnZipCode -> {
                    binding.ftvLoginValidateModificationButton.makeLoaderDisappear()
                    binding.ftvLoginMyAccountZipcode.displayErrorWithMessageFrom(
                        ErrorMessage.ERROR_WEB
                    )
                    binding.ftvLoginValidateModificationButton.hide(0L)
                }
                // After a successful save the button stays hidden until an edit runs
                // onCheckListener again.
                MyAccountModify.Success -> {
                    binding.ftvLoginValidateModificationButton.makeLoaderDisappear()
                    binding.ftvLoginValidateModificationButton.hide(0L)
                }
            }
        }
        // Called last so both observers are already attached when the Loading and result states
        // arrive. Because it runs in onStart, the user is fetched again every time the screen
        // comes back.
        viewModel.getUser(LoginManager.config.product.appProduct)
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so the bottom navigation is hidden again after returning from
        // another screen.
        hideBottomNavigationView()
    }

    private fun hideBottomNavigationView() {
        getMainActivity().hideBottomNavigationView()
    }

    /**
     * Connects the submit button to the click consumer and the three fields' isSuccess states,
     * then gives each field its validator. All three fields use onCheckListener as their update
     * callback.
     */
    private fun initOkButton() {
        binding.ftvLoginValidateModificationButton.initButton(
            getUserToModify(),
            hasErrorList = listOf(
                binding.ftvLoginMyAccountBirthdate.isSuccess,
                binding.ftvLoginMyAccountZipcode.isSuccess,
                binding.ftvLoginMyAccountGender.isSuccess
            )
        )

        binding.ftvLoginMyAccountBirthdate.displayErrorMessageWhenTextChange()
        binding.ftvLoginMyAccountZipcode.displayErrorMessageWhenTextChange()

        binding.ftvLoginMyAccountBirthdate.initTextInput(
            verification = BirthDateFieldVerification(),
            textUpdateDelegate = ::onCheckListener
        )
        binding.ftvLoginMyAccountZipcode.initTextInput(
            verification = ZipCodeFieldVerification(),
            textUpdateDelegate = ::onCheckListener
        )
        // When the user moves on from gender, focus goes to the zip code field.
        binding.ftvLoginMyAccountGender.initTextInput(
            verification = GenderFieldVerification(),
            textUpdateDelegate = ::onCheckListener,
            nextFocus = binding.ftvLoginMyAccountZipcode,
        )
    }

    /**
     * Shared by all three fields, so any edit re-evaluates the button against the success state of
     * every field, not only the edited one.
     */
    private fun onCheckListener() {
        binding.ftvLoginValidateModificationButton.updateButtonVisibilityAnimated(
            binding.ftvLoginMyAccountBirthdate.isSuccess,
            binding.ftvLoginMyAccountZipcode.isSuccess,
            binding.ftvLoginMyAccountGender.isSuccess
        )
    }

    /**
     * The lambda body runs on click, not when the consumer is created, so it reads the field
     * values current at submit time. Email comes from the read-only email text loaded on Success.
     * The click is tracked before the modification request is sent.
     */
    private fun getUserToModify() = Consumer<View> {
        val userModify = UserModification(
            email = binding.ftvLoginEmailValue.text.toString(),
            birthYear = binding.ftvLoginMyAccountBirthdate.years,
            birthMonth = binding.ftvLoginMyAccountBirthdate.month,
            birthDay = binding.ftvLoginMyAccountBirthdate.day,
            gender = binding.ftvLoginMyAccountGender.gender,
            zipCode = binding.ftvLoginMyAccountZipcode.text,
        )
        viewModel.sendClickEvent(TrackingEvent.MY_ACCOUNT_CLICK_MODIFY)
        viewModel.modifyUser(userModify, LoginManager.config.product.appProduct)
    }

    private fun displaySnackbarError() {
        // Used for both load and modify failures, with the same generic warning message in each
        // case.
        binding.ftvLoginMyAccountSnackbar.showWithType(SnackBarHelper.SnackBarType.WARNING, R.string.api_error_text_generic)
    }

    /**
     * Holder returned by injectDependencies and read in onStart to fill the fragment's fields.
     */
    data class UserPersonalDataFragmentDependencies(
        val eventsTracker: EventsTracker,
        val viewModel: MyAccountViewModel,
        val viewModelLoginEvent: LoginEventViewModel
    )
}
