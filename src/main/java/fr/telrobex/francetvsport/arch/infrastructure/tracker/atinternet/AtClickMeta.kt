/*
 * Flattens vignette click metadata into the key/value map that AtClickEvent attaches as a custom
 * object. Optional fields are added only when non-null, so the set of keys changes from click to
 * click.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import fr.telrobex.francetvsport.arch.domain.tracking.VignetteClickMetaData

internal object AtClickMeta {
    fun createMetaAt(metaDataVignette: VignetteClickMetaData): Map<String, Any?> =
        hashMapOf<String, Any?>().apply {
            metaDataVignette.programName?.let {
                put("nom_programme", it)
            }
            metaDataVignette.videoTitle?.let {
                put("titre_video", it + "-" + metaDataVignette.idVideo)
            }
            metaDataVignette.airedDate?.let {
                put("date_diffusion", it)
            }
            // page_provenance is put without a null check, unlike every other key here.
            put("page_provenance", metaDataVignette.provenancePage)
            metaDataVignette.provenanceZone?.let {
                put("zone_provenance", it)
            }
            metaDataVignette.itemPosition?.let {
                // itemPosition is treated as zero-based: position 0 becomes vignette_1, and
                // position 4 becomes vignette_5.
                put("position_vignette", "vignette_${it + 1}")
            }
            metaDataVignette.videoType?.let {
                put("type_video", it)
            }
        }
}
