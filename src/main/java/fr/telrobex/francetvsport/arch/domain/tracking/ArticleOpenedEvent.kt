/*
 * Tracking event that carries no data and exists as one shared object.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

object ArticleOpenedEvent : TrackingEvent()
