/*
 * Supplies the reset-password screens with ResetPasswordViewModel instances that share one
 * tracking repository and one reset-password repository. Both repositories are built once in the
 * constructor from the given Context. The reset repository talks to a ResetPasswordApiService
 * created from the Retrofit instance that getRetrofitWithCacheNotEnabled returns.
 */
package fr.telrobex.login.app.di

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import fr.telrobex.login.app.view.ui.reset.ResetPasswordViewModel
import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.register.web.ResetPasswordApiService
import fr.telrobex.login.core.data.register.web.ResetPasswordRepository
import fr.telrobex.login.core.data.register.web.ResetPasswordRepositoryImpl
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEventTransformer
import fr.telrobex.login.core.tracking.TrackingRepository

class ResetPasswordViewModelFactory(
    owner: SavedStateRegistryOwner,
    context: Context,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    private val repository: ResetPasswordRepository = ResetPasswordRepositoryImpl(
        context
            .getRetrofitWithCacheNotEnabled()
            .create(ResetPasswordApiService::class.java)
    )

    /**
     * Tracking is assembled the same way as in the other factories: the analytics service from the
     * application context, a TrackingEventTransformer and the local user repository.
     */
    private val trackingRepository: TrackingRepository = TrackingAppRepositoryImpl(
        AnalyticsWebService.Builder().getService(context.applicationContext),
        TrackingEventTransformer(),
        context.userLocalRepositoryFactory()
    )

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The SavedStateHandle is not passed on, so state that AndroidX keeps in it does not reach
        // this ViewModel.
        return ResetPasswordViewModel(
            trackingRepository,
            repository
        ) as T
    }
}
