/*
 * Declares the mapping contract from a remote-config SportDto to the domain Sport entity.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.remoteconfig.SportDto

interface SportMapper : Mapper<SportDto, Sport>
