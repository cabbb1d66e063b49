/*
 * Binds EventBus to the EventBusImpl object, so every injection receives that same instance.
 */
package fr.telrobex.francetvsport.arch.domain

import dagger.Module
import dagger.Provides

@Module
class EventBusBuilderHiltModule {
    @Provides
    fun providesEventBus(): EventBus = EventBusImpl
}
