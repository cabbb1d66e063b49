/*
 * Supplies BlockedAccountViewModel instances to the saved-state ViewModel machinery, built around
 * one tracking repository that the factory assembles when it is constructed. That repository
 * combines an analytics web service, an event transformer and a user local repository, all
 * obtained from the given context.
 */
package fr.telrobex.login.app.di

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import fr.telrobex.login.app.view.ui.blocked.BlockedAccountViewModel
import fr.telrobex.login.core.di.userLocalRepositoryFactory
import fr.telrobex.login.core.tracking.AnalyticsWebService
import fr.telrobex.login.core.tracking.TrackingAppRepositoryImpl
import fr.telrobex.login.core.tracking.TrackingEventTransformer
import fr.telrobex.login.core.tracking.TrackingRepository

class BlockedViewModelFactory(
    owner: SavedStateRegistryOwner,
    context: Context,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    private val trackingRepository: TrackingRepository

    init {
        // Built once per factory, so every view model this factory creates shares the same
        // tracking repository.
        trackingRepository = TrackingAppRepositoryImpl(
            AnalyticsWebService.Builder().getService(context),
            TrackingEventTransformer(),
            context.userLocalRepositoryFactory()
        )
    }

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key, modelClass and handle are not read; each call returns a new BlockedAccountViewModel
        // cast to T.
        @Suppress("UNCHECKED_CAST")
        return BlockedAccountViewModel(trackingRepository) as T
    }
}
