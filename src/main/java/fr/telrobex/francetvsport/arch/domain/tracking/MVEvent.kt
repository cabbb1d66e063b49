/*
 * Tracking event carrying a test name, a creation label and string variables.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

data class MVEvent(
    val testName: String,
    val creation: String,
    val variables: Map<String, String>
) : TrackingEvent()
