/*
 * Stateless singleton TrackingEvent subtype with no data, for a successful sign-up.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

object UserSignedUpWithSuccessEvent : TrackingEvent()
