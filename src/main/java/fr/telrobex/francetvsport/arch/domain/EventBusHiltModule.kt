/*
 * Empty module whose only effect is to include EventBusBuilderHiltModule's binding.
 */
package fr.telrobex.francetvsport.arch.domain

import dagger.Module

@Module(includes = [EventBusBuilderHiltModule::class])
abstract class EventBusHiltModule {
}
