/*
 * Runtime-visible marker annotation that applies only to functions.
 */
package fr.telrobex.francetvsport.arch.testing

import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Generated
