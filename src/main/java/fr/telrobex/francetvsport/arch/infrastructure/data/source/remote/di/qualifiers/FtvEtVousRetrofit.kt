/*
 * Marks which of several bindings of the same type an injection point receives, by acting as a
 * javax.inject qualifier whose BINARY retention keeps it in class files but not visible through
 * reflection.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FtvEtVousRetrofit
