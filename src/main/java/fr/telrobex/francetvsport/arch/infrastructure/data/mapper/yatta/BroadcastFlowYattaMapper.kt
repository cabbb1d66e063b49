/*
 * Converts a BroadcastFlowYatta DTO into a domain BroadcastFlow by copying two string fields one
 * to one, with no null defaults, validation or lookups involved.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta

import fr.telrobex.francetvsport.arch.domain.entities.videos.BroadcastFlow
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta.BroadcastFlowYatta

class BroadcastFlowYattaMapper : Mapper<BroadcastFlowYatta, BroadcastFlow> {

    override fun map(input: BroadcastFlowYatta): BroadcastFlow {
        return BroadcastFlow(
            flowUrl = input.value,
            flowName = input.url
        )
    }
}
