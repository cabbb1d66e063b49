/*
 * Wraps a LoginEventViewModel and exposes its live token, last event and snackbar stream as
 * observers tied to the activity's lifecycle. The view model lives in the store of
 * applicationViewModelStoreOwner, while its factory is built from the activity. Facades created
 * with the same owner therefore share one view model.
 */
package fr.telrobex.francetvsport.arch.presentation.login

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner

import fr.telrobex.francetvsport.arch.testing.OpenForTesting
import fr.telrobex.login.app.design.molecule.snackbar.SnackBarComponent
import fr.telrobex.login.app.design.molecule.snackbar.SnackbarFeatures
import fr.telrobex.login.app.di.LoginEventViewModelFactory
import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.core.di.userLocalRepositoryFactory

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OpenForTesting
class LoginEventViewModelFacade private constructor(
    applicationViewModelStoreOwner: ViewModelStoreOwner,
    activity: AppCompatActivity
) {

    companion object {
        fun create(
            applicationViewModelStoreOwner: ViewModelStoreOwner,
            activity: AppCompatActivity
        ): LoginEventViewModelFacade = LoginEventViewModelFacade(
            applicationViewModelStoreOwner,
            activity
        )
    }

    /**
     * The activity serves as both the saved-state registry owner and the context for the factory.
     */
    private val proxy = ProxyLoginEventViewModelFactory(activity, activity)
    /**
     * ViewModelProvider returns the LoginEventViewModel already in the owner's store if there is
     * one, and it uses the factory only to create the first instance.
     */
    private val loginEventViewModel: LoginEventViewModel = ViewModelProvider(
        applicationViewModelStoreOwner,
        proxy.factory
    )[LoginEventViewModel::class.java]

    fun observeLiveToken(activity: AppCompatActivity, onTokenObserved: (userId: String?) -> Unit) {
        // The emitted token value is ignored. Each emission only triggers a fresh read of the
        // locally stored user.
        loginEventViewModel.observeLiveToken().observe(activity) {
            // The stored user is read on the IO dispatcher after the one-second delay, and
            // onTokenObserved then runs back on Main.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val userId = withContext(Dispatchers.IO) {
                    // Short pause before reading the public id of the locally stored user
                    delay(TimeUnit.SECONDS.toMillis(1))

                    // This is null when no user is stored or when the user has no public id.
                    activity.userLocalRepositoryFactory().getUser()?.publicId
                }
                onTokenObserved(userId)
            }
        }
    }

    fun observeLastEvent(
        activity: AppCompatActivity,
        isConnected: () -> Boolean,
        onAuthStateChanged: (AuthState) -> Unit
    ) {
        loginEventViewModel.observeLastEvent()
            .observe(activity) {
                // A null event passes a null state to getCurrentState alongside the current
                // isConnected.
                onAuthStateChanged(AuthState.getCurrentState(isConnected(), it?.currentState))
            }
    }

    fun handleSnackBarFeature(activity: AppCompatActivity, snackBarComponent: SnackBarComponent) {
        SnackbarFeatures.observeSnackbar(activity, loginEventViewModel, snackBarComponent)
    }

    fun logOutUser() {
        loginEventViewModel.logOutUser()
    }

    private class ProxyLoginEventViewModelFactory(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        appContext: Context
    ) {
        val factory = LoginEventViewModelFactory(savedStateRegistryOwner, appContext)
    }
}
