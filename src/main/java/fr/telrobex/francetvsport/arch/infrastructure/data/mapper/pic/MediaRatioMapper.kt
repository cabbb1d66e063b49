/*
 * Declares the contract that turns a RatioDto into a domain MediaRatio.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.MediaRatio
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.RatioDto

interface MediaRatioMapper : Mapper<RatioDto, MediaRatio>
