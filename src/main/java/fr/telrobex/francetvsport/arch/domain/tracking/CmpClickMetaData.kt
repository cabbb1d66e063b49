/*
 * Holds four nullable consent choice strings attached to click events.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

class CmpClickMetaData(
    val choixMesureAudience: String?,
    val choixPubliciteCiblee: String?,
    val choixPartageRs: String?,
    val choixPersonnalisation: String?,
)
