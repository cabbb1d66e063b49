/*
 * Carries a section title, a button title and two sport event lists, one for results and one for
 * live. Every field defaults to empty.
 */
package fr.telrobex.francetvsport.arch.domain.entities

import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData

class EventZoom(
    val sectionTitle: String = "",
    val buttonTitle: String = "",
    val resultsDataList: List<SportEventData> = emptyList(),
    val liveDataList: List<SportEventData> = emptyList()
)
