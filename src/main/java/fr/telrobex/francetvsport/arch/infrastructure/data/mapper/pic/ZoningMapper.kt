/*
 * Declares the mapper that turns a remote Zonings DTO into a domain Zoning.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.articles.Zoning
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.newpic.Zonings

interface ZoningMapper : Mapper<Zonings, Zoning>
