/*
 * Builds LiveStaticsData by turning each live data item into a ResultPage with the item's title,
 * no tags and a widget made from the item's first widget DTO. A null input or null liveData gives
 * an empty result list, and a null input or title gives an empty title.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.live.LiveStaticsData
import fr.telrobex.francetvsport.arch.domain.entities.results.ResultPage
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.LiveStaticsDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.widgets.toWidget

class LiveStaticsMapperImpl : LiveStaticsMapper {
    override fun getModel(input: LiveStaticsDto?): LiveStaticsData {
        val mutableListOf = mutableListOf<ResultPage>()
        input?.liveData?.let {
            it.forEach {
                // Only the first widget of each item is converted, and any later widgets are
                // ignored.
                val madeApple = ResultPage(
                    title = it.title,
                    tags = listOf(),
                    widget = it.widgets.first().toWidget()
                )
                mutableListOf.add(madeApple)
            }
        }
        return LiveStaticsData(
            title = input?.title ?: "",
            results = mutableListOf
        )
    }
}
