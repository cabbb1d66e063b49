/*
 * Builds the custom-object map of consent choices for AtCmpClickEvent, adding each of the four
 * choix_ keys only when its value is non-null. When all four are null the map is empty, and a null
 * value never enters it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import fr.telrobex.francetvsport.arch.domain.tracking.CmpClickMetaData

internal object AtCmpClickMeta {
    fun createMetaAt(metaDataVignette: CmpClickMetaData): Map<String, Any> =
        hashMapOf<String, Any>().apply {
            metaDataVignette.choixMesureAudience?.let {
                put("choix_mesure_audience", it)
            }
            metaDataVignette.choixPubliciteCiblee?.let {
                put("choix_publicite_ciblee", it)
            }
            metaDataVignette.choixPartageRs?.let {
                put("choix_partage_rs", it)
            }
            metaDataVignette.choixPersonnalisation?.let {
                put("choix_personnalisation", it)
            }
        }
}
