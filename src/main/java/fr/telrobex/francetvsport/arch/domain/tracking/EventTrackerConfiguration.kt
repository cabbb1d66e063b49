/*
 * Pairs the device type with the environment used to configure tracking.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

data class EventTrackerConfiguration(
    val deviceType: DeviceType,
    val environment: Environment,
)
