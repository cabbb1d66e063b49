/*
 * Exception whose message is supplied by the caller and overrides Exception's message.
 */
package fr.telrobex.francetvsport.arch.domain

data class EmptyListException(override val message: String) : Exception()
