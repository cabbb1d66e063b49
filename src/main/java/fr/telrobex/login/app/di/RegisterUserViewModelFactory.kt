/*
 * Wires together the register flow's dependencies and produces RegisterUserViewModel instances
 * from them. The seven repository fields are built eagerly in declaration order while the factory
 * is constructed, so every ViewModel this factory creates shares the same objects. Network
 * repositories come from Retrofit services and local ones from DAOs of the LoginDatabase reached
 * through the application context. The public-id repository is obtained through WorkManager. Only
 * the product setting is read later, at creation time.
 */
package fr.telrobex.login.app.di

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.WorkManager
import fr.telrobex.login.app.view.ui.signup.RegisterUserViewModel
import fr.telrobex.login.core.LoginManager
import fr.telrobex.login.core.data.libs.retrofit.getRetrofitWithCacheNotEnabled
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.LocalEventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.data.register.local.UserLocalRepositoryImpl
import fr.telrobex.login.core.data.register.web.UserApiService
import fr.telrobex.login.core.data.register.web.UserRegisterApiService
import fr.telrobex.login.core.data.register.web.UserRegisterRepository
import fr.telrobex.login.core.data.register.web.UserRegisterRepositoryImpl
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

class RegisterUserViewModelFactory(
    owner: SavedStateRegistryOwner,
    context: Context,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Registration requests and ordinary user requests use two separate Retrofit service
     * interfaces, each created from its own getRetrofitWithCacheNotEnabled call. Both get a
     * RoomTokenTransformer over a fresh JWTUtils.
     */
    private val registerRepository: UserRegisterRepository = UserRegisterRepositoryImpl(
        context
            .getRetrofitWithCacheNotEnabled()
            .create(UserRegisterApiService::class.java),
        RoomTokenTransformer(JWTUtils())
    )
    private val trackingRepository: TrackingRepository = TrackingAppRepositoryImpl(
        AnalyticsWebService.Builder().getService(context.applicationContext),
        TrackingEventTransformer(),
        context.userLocalRepositoryFactory()
    )
    private val tokenRepository: TokenRepository = context.tokenRepositoryFactory()
    /**
     * The event DAO here and the user DAO below both come from LoginDatabase.getInstance called
     * with the application context, never with the raw context passed to the factory.
     */
    private val eventRepository: EventRepository = LocalEventRepository(
        LoginDatabase.getInstance(context.applicationContext).eventDao()
    )
    private val userRepository: UserRepository = UserRepositoryImpl(
        context
            .getRetrofitWithCacheNotEnabled()
            .create(UserApiService::class.java),
        RoomTokenTransformer(JWTUtils())
    )
    private val userLocalRepository: UserLocalRepositoryImpl = UserLocalRepositoryImpl(
        LoginDatabase.getInstance(context.applicationContext).userDao()
    )
    /**
     * WorkManager.getInstance returns the process-wide WorkManager, which
     * PublicIdRepositoryFactory uses to build the PublicIdRepository stored under this name.
     */
    private val publicIdServiceBuilder: PublicIdRepository = PublicIdRepositoryFactory.getPublicIdService(
        WorkManager.getInstance(context)
    )

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // appProduct is read from LoginManager.config each time create runs rather than at
        // construction, so that configuration must already be set when the first ViewModel is
        // requested. The key, modelClass and handle are not used.
        return RegisterUserViewModel(
            registerRepository,
            trackingRepository,
            tokenRepository,
            eventRepository,
            publicIdServiceBuilder,
            userRepository = userRepository,
            userLocalRepository = userLocalRepository,
            appProduct = LoginManager.config.product.appProduct
        ) as T
    }
}
