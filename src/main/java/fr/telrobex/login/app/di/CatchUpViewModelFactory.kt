/*
 * Supplies CatchUpViewModel instances, wiring together tracking, local event storage, user and
 * catch-up form web access, token storage and a public id service. All six collaborators are built
 * once in init from the given context. They are then handed, in a fixed order, to every view model
 * the factory creates, so view models from one factory share them. Null default arguments are
 * passed to the saved-state base class.
 */
package fr.telrobex.login.app.di

import android.content.Context

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.WorkManager

import fr.telrobex.login.app.view.ui.catchupform.CatchUpViewModel
import fr.telrobex.login.core.data.catchupform.CatchUpFormApiService
import fr.telrobex.login.core.data.catchupform.CatchUpFormRepositoryImpl
import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.LocalEventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.web.UserApiService
import fr.telrobex.login.core.data.register.web.UserRepository
import fr.telrobex.login.core.data.register.web.UserRepositoryImpl
import fr.telrobex.login.core.data.security.JWTUtils
import fr.telrobex.login.core.di.PublicIdRepositoryFactory
import fr.telrobex.login.core.di.tokenRepositoryFactory
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.service.PublicIdRepository
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEventTransformer
import fr.telrobex.login.core.tracking.TrackingRepository
import fr.telrobex.login.core.transformer.RoomTokenTransformer

class CatchUpViewModelFactory(owner: SavedStateRegistryOwner, context: Context) :
    AbstractSavedStateViewModelFactory(owner, null) {
    private val trackingRepository: TrackingRepository

    private val userRepository: UserRepository
    private val eventRepository: EventRepository
    private val tokenRepository: TokenRepository
    private val catchUpFormRepository: CatchUpFormRepositoryImpl
    private val publicIdServiceBuilder: PublicIdRepository

    init {
        // The analytics service receives the application context, not the context passed in.
        trackingRepository = TrackingAppRepositoryImpl(
            AnalyticsWebService.Builder().getService(context.applicationContext),
            TrackingEventTransformer(),
            context.userLocalRepositoryFactory()
        )
        // Events are read and written through the event DAO of the LoginDatabase instance obtained
        // from the application context.
        eventRepository = LocalEventRepository(LoginDatabase.getInstance(context.applicationContext).eventDao())
        // User web calls use a Retrofit client with caching disabled, and tokens are converted by
        // a RoomTokenTransformer built on its own JWTUtils.
        userRepository = UserRepositoryImpl(
            context.getRetrofitWithCacheNotEnabled().create(
                UserApiService::class.java
            ), RoomTokenTransformer(JWTUtils())
        )
        // A second Retrofit service comes from the same non-cached helper and is paired with a
        // separate JWTUtils instance.
        catchUpFormRepository = CatchUpFormRepositoryImpl(
            context.getRetrofitWithCacheNotEnabled().create(
                CatchUpFormApiService::class.java
            ), JWTUtils()
        )
        tokenRepository = context.tokenRepositoryFactory()
        // The public id repository is obtained through the WorkManager instance for this context.
        publicIdServiceBuilder = PublicIdRepositoryFactory.getPublicIdService(WorkManager.getInstance(context))
    }

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key, modelClass and handle are not read; the arguments are passed positionally, so their
        // order must match the CatchUpViewModel constructor parameters.
        @Suppress("UNCHECKED_CAST")
        return CatchUpViewModel(
            trackingRepository, eventRepository, userRepository, tokenRepository, catchUpFormRepository, publicIdServiceBuilder
        ) as T
 }
}
