/*
 * Event data kinds, parcelled by name in SportEventData, so renaming a constant breaks reading.
 */
package fr.telrobex.francetvsport.arch.domain.entities.results

enum class DataEventType {
    RACE_TRACKER,
    RANKING,
    RESULTS_TABLE,
    UNKNOWN
}
