/*
 * Dagger qualifier marking the CMP binding among several EventTracker bindings.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CmpEventTracker
