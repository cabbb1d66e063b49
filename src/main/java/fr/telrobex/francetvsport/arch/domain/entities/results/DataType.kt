/*
 * Data kinds, also parcelled by name, so renames break reading.
 */
package fr.telrobex.francetvsport.arch.domain.entities.results

enum class DataType {
    RANKING,
    CALENDER,
    UNKNOWN
}
