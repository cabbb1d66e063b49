/*
 * Names the conversion from a remote-config results DTO to a SportEventData entity, so
 * implementations can be injected behind it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.results.SportEventData
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.ResultsDataDto

interface DataEventMapper : Mapper<ResultsDataDto, SportEventData>
