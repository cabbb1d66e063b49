/*
 * Sealed root type, so every tracking event is declared in this module.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

sealed class TrackingEvent
