/*
 * Supplies ConnectViewModel instances built around seven collaborators that are created once in
 * init: local user storage, user and login web access, tracking, token storage, local event
 * storage and a public id service. Each create call hands the same instances, positionally, to a
 * new ConnectViewModel, so all view models from one factory share them. Default arguments, if
 * given, are forwarded to the saved-state base class.
 */
package fr.telrobex.login.app.di

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.WorkManager

import fr.telrobex.login.app.view.ui.signin.ConnectViewModel
import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.LocalEventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.local.UserLocalRepositoryImpl
import fr.telrobex.login.core.data.register.web.ConnectRepository
import fr.telrobex.login.core.data.register.web.ConnectRepositoryImpl
import fr.telrobex.login.core.data.register.web.UserApiService
import fr.telrobex.login.core.data.register.web.UserLoginApiService
import fr.telrobex.login.core.data.register.web.UserRepositoryImpl
import fr.telrobex.login.core.data.security.JWTUtils
import fr.telrobex.login.core.data.transformer.JsonTokenTransformer
import fr.telrobex.login.core.di.PublicIdRepositoryFactory
import fr.telrobex.login.core.di.tokenRepositoryFactory
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEventTransformer
import fr.telrobex.login.core.tracking.TrackingRepository
import fr.telrobex.login.core.transformer.RoomTokenTransformer

class ConnectViewModelFactory(owner: SavedStateRegistryOwner, context: Context, defaultArgs: Bundle? = null) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    private val userLocalRepository: UserLocalRepositoryImpl
    private val userRepository: UserRepositoryImpl
    private val repository: ConnectRepository
    private val trackingRepository: TrackingRepository
    private val tokenRepository: TokenRepository
    private val eventRepository: EventRepository
    private val publicIdServiceBuilder: PublicIdRepository


    init {
        // Local user data goes straight through the user DAO of the LoginDatabase obtained from
        // the application context.
        userLocalRepository =
            UserLocalRepositoryImpl(
                LoginDatabase.getInstance(context.applicationContext).userDao()
            )
        // User web calls use the non-cached Retrofit client, with tokens mapped by a
        // RoomTokenTransformer over its own JWTUtils.
        userRepository = UserRepositoryImpl(
            context.getRetrofitWithCacheNotEnabled().create(
                UserApiService::class.java
            ), RoomTokenTransformer(JWTUtils())
        )
        // Login calls use a separate Retrofit service from the same non-cached helper. It is
        // paired with a JsonTokenTransformer rather than the Room-based transformer used for user
        // calls.
        repository = ConnectRepositoryImpl(
            context.getRetrofitWithCacheNotEnabled().create(
                UserLoginApiService::class.java
            ), JsonTokenTransformer()
        )
        // Tracking takes its user local repository from context.userLocalRepositoryFactory(), not
        // from the userLocalRepository field above.
        trackingRepository = TrackingAppRepositoryImpl(
            AnalyticsWebService.Builder().getService(context),
            TrackingEventTransformer(),
            context.userLocalRepositoryFactory()
        )
        tokenRepository = context.tokenRepositoryFactory()
        // LoginDatabase.getInstance is called again here with the application context, as it is
        // for the user DAO.
        eventRepository = LocalEventRepository(LoginDatabase.getInstance(context.applicationContext).eventDao())
        publicIdServiceBuilder = PublicIdRepositoryFactory.getPublicIdService(WorkManager.getInstance(context))
    }

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key, modelClass and handle are not read; trackingRepository comes before repository in
        // this list, and the order must match the ConnectViewModel constructor.
        @Suppress("UNCHECKED_CAST")
        return ConnectViewModel(
            userLocalRepository,
            userRepository,
            trackingRepository,
            repository,
            tokenRepository,
            eventRepository,
            publicIdServiceBuilder
        ) as T
    }
}
