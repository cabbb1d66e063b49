/*
 * Holds the fields for one vignette click: only provenancePage must be given, and videoType
 * defaults to null.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

class VignetteClickMetaData(
    val programName: String?,
    val videoTitle: String?,
    val idVideo: String?,
    val airedDate: String?,
    val provenancePage: String,
    val provenanceZone: String?,
    val itemPosition: Int?,
    val videoType: String? = null
) {
}
