/*
 * Tracking event carrying the id of the user who logged in or signed up.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

data class UserLoginOrSignupEvent(
    val idUser: String,
) : TrackingEvent()
