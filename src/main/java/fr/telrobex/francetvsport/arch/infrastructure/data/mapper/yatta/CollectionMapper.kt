/*
 * Splits a page collection's items into lives and clips using LiveMapper and ClipMapper, and picks
 * a background and a logo URL from its typed image entries. Items that are not ContentYatta are
 * dropped.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.PageCollection
import fr.telrobex.francetvsport.arch.domain.entities.PageCollectionImage
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.ContentYatta
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.PageCollectionYatta

class CollectionMapper(
    private val clipMapper: Mapper<ContentYatta, Clip>,
    private val liveMapper: Mapper<ContentYatta, Live>
) : Mapper<PageCollectionYatta, PageCollection> {

    override fun map(input: PageCollectionYatta): PageCollection {
        // firstOrNull yields null when images is non-null but has no "background_16x9"
        // entry. The width fallback order is w800, then w1024, then w2500, and empty if none is
        // set.
        val background = input.images?.firstOrNull { it.type?.equals("background_16x9") == true }?.urls?.w800
            ?: input.images?.firstOrNull { it.type?.equals("background_16x9") == true }?.urls?.w1024
            ?: input.images?.firstOrNull { it.type?.equals("background_16x9") == true }?.urls?.w2500.orEmpty()

        // Only the first "logo" entry is read: w300 wins, then w450, else an empty string.
        val logo = input.images?.firstOrNull { it.type?.equals("logo") == true }?.urls?.w300
            ?: (input.images?.firstOrNull { it.type?.equals("logo") == true }?.urls?.w450).orEmpty()

        // Both checks are strict, so an item whose isLive or isAvailable is null becomes neither a
        // clip nor a live.
        val items = input.items
            ?.filterIsInstance<ContentYatta>()
            ?.filter { it.isLive == false && it.isAvailable == true }
            ?.map { clipMapper.map(it) }

        // Lives skip the availability check. For items [live, unavailable clip, clip with null
        // isLive] this yields one live and no clips.
        val lives = input.items
            ?.filterIsInstance<ContentYatta>()
            ?.filter { it.isLive == true }
            ?.map { liveMapper.map(it) }

        // A null items list gives empty lives and clips rather than nulls.
        return PageCollection(
            image = PageCollectionImage(
                backgroundImage = background,
                logoImage = logo
            ),
            lives = lives ?: emptyList(),
            clips = items ?: emptyList()
        )
    }

}
