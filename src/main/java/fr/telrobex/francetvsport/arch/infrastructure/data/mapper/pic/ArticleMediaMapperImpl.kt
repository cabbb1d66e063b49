/*
 * Flattens an image DTO into an ArticleMedia that keeps one landscape URL and one square URL
 * picked from its ratio list. A null input or null fields give empty strings and id 0 rather than
 * failing.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.ArticleMedia
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.MediaImageDto

class ArticleMediaMapperImpl(
    private val mediaRatioMapper: MediaRatioMapperImpl,
) : ArticleMediaMapper {
    override fun map(input: MediaImageDto?): ArticleMedia {
        var landScape = ""
        var square = ""
        // Skips the scan when ratios is null or empty, leaving both URLs as "".
        if (!input?.ratios.isNullOrEmpty()) {
            // When a code appears more than once, the later entry wins. A null url on that entry
            // resets the URL to "".
            for (ratio in input?.ratios ?: emptyList()) {
                // Ratio codes: "paysage" is landscape, "carre" is square
                if (ratio.code == "paysage") {
                    landScape = ratio.url ?: ""
                }
                if (ratio.code == "carre") {
                    square = ratio.url ?: ""
                }
            }
        }
        return ArticleMedia(
            input?.clazz ?: "",
            input?.id ?: 0,
            input?.legend ?: "",
            input?.disclaimer ?: "",
            input?.credit ?: "",
            square,
            landScape
        )
    }
}
