/*
 * Marker annotation for classes and functions; it declares no members.
 */
package fr.telrobex.player.util

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class InternalApi()
