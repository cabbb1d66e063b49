/*
 * Declares the contract that turns a ProgramsDto into a domain Program.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.Program
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.ProgramsDto

interface ProgramMapper : Mapper<ProgramsDto, Program>
