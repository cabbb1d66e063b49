/*
 * Groups a page's images with its Live and Clip lists; every field is required and has no default.
 */
package fr.telrobex.francetvsport.arch.domain.entities

import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live

class PageCollection(
    val image: PageCollectionImage,
    val lives: List<Live>,
    val clips: List<Clip>
)
