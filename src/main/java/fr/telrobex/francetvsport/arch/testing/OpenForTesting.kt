package fr.telrobex.francetvsport.arch.testing

import kotlin.annotation.AnnotationTarget

/**
 * Annotation for classes that are open for testing purposes
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
