/*
 * Dagger qualifier annotation, kept in class files, for telling bindings of one type apart.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SportTracker
