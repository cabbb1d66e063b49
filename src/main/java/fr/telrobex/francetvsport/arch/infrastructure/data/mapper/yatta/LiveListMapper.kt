/*
 * Maps each collection item through LiveMapper and keeps the results in input order. Any item
 * whose mapping throws, or whose siId equals "", is logged with Timber and skipped, so one bad
 * item never fails the whole list.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.CollectionContentsYatta
import timber.log.Timber

class LiveListMapper(private val liveMapper: LiveMapper) :
    Mapper<CollectionContentsYatta, List<Live>> {

    override fun map(input: CollectionContentsYatta): List<Live> {
        val lives = mutableListOf<Live>()
        input.items.forEach { item ->
            try {
                val live = liveMapper.map(item)
                // This check runs after mapping and compares with "" only, so a null siId still
                // passes.
                if (item.siId == "") throw IllegalArgumentException("LiveListMapper mapping error")
                lives.add(live)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return lives
    }
}
