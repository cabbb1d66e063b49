/*
 * Adds no bindings itself; it only includes TrackerBuilderHiltModule's tracker providers.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker

import dagger.Module

@Module(includes = [TrackerBuilderHiltModule::class])
abstract class TrackerHiltModule
