/*
 * Builds MyAccountViewModel instances for a SavedStateRegistryOwner and gives each one the same
 * token, user and tracking repositories. The repositories are assembled once, in the property
 * initializers, while the factory is constructed from the given Context. The Context itself is not
 * kept as a property. AndroidX calls create whenever a ViewModelProvider backed by this factory
 * needs a new instance.
 */
package fr.telrobex.login.app.di

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import fr.telrobex.login.app.view.MyAccountViewModel
import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.web.UserApiService
import fr.telrobex.login.core.data.register.web.UserRepository
import fr.telrobex.login.core.data.register.web.UserRepositoryImpl
import fr.telrobex.login.core.data.security.JWTUtils
import fr.telrobex.login.core.di.tokenRepositoryFactory
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEventTransformer
import fr.telrobex.login.core.tracking.TrackingRepository
import fr.telrobex.login.core.transformer.RoomTokenTransformer

class MyAccountViewModelFactory(
    owner: SavedStateRegistryOwner,
    context: Context,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    private val tokenRepository: TokenRepository = context.tokenRepositoryFactory()
    /**
     * User calls go through a UserApiService made from the Retrofit instance that
     * getRetrofitWithCacheNotEnabled returns, paired with a RoomTokenTransformer over a new
     * JWTUtils.
     */
    private val userRepository: UserRepository = UserRepositoryImpl(
                context
                    .getRetrofitWithCacheNotEnabled()
                    .create(UserApiService::class.java),
                RoomTokenTransformer(JWTUtils())
            )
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
        // The key, modelClass and SavedStateHandle are not consulted, and the unchecked cast
        // returns the MyAccountViewModel as whatever T was requested.
        return MyAccountViewModel(tokenRepository, userRepository, trackingRepository) as T
    }
}
