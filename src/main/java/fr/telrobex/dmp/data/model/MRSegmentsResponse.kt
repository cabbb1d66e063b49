/*
 * Segments reply holding a count, a status and the list of Data entries.
 */
package fr.telrobex.dmp.data.model

data class MRSegmentsResponse(
    val count: Int,
    val data: List<Data>,
    val status: String
)
