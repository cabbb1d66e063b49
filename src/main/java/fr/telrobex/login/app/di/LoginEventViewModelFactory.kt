/*
 * Supplies LoginEventViewModel instances backed by local event storage, token storage and
 * tracking. All three are built once in init from the given context and are shared by every view
 * model this factory creates. Default arguments, if given, pass through to the saved-state base
 * class.
 */
package fr.telrobex.login.app.di

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import fr.telrobex.login.app.view.ui.event.LoginEventViewModel
import fr.telrobex.login.core.data.libs.room.LoginDatabase
import fr.telrobex.login.core.data.register.local.EventRepository
import fr.telrobex.login.core.data.register.local.LocalEventRepository
import fr.telrobex.login.core.data.register.local.TokenRepository
import fr.telrobex.login.core.di.tokenRepositoryFactory
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEventTransformer
import fr.telrobex.login.core.tracking.TrackingRepository

class LoginEventViewModelFactory(owner: SavedStateRegistryOwner, context: Context, defaultArgs: Bundle? = null) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    private val eventRepository: EventRepository
    private val tokenRepository: TokenRepository
    private val trackingRepository: TrackingRepository

    init {
        // The database instance is fetched once from the application context, and only its event
        // DAO is used.
        val loginDatabase = LoginDatabase.getInstance(context.applicationContext)
        eventRepository = LocalEventRepository(loginDatabase.eventDao())
        tokenRepository = context.tokenRepositoryFactory()
        trackingRepository = TrackingAppRepositoryImpl(
            AnalyticsWebService.Builder().getService(context.applicationContext),
            TrackingEventTransformer(),
            context.userLocalRepositoryFactory()
        )
    }

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key, modelClass and handle are not read; the tracking, event and token repositories go
        // to the constructor in that order.
        @Suppress("UNCHECKED_CAST")
        return LoginEventViewModel(trackingRepository, eventRepository, tokenRepository) as T
    }
}
