/*
 * Provides the InAppReviewLocalCache built from the application context and the shared coroutine
 * scope provider.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.review.InAppReviewLocalCache

import javax.inject.Singleton

@Module
class DataSourceBuilderHiltModule {
    /**
     * Singleton scope shares one instance across every injection in its component.
     */
    @Singleton
    @Provides
    fun providesInAppReviewLocalCache(
        @ApplicationContext context: Context,
        coroutineScopeProvider: CoroutineScopeProvider,
    ) = InAppReviewLocalCache(context, coroutineScopeProvider)
}
