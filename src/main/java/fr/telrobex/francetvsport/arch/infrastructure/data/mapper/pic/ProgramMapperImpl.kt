/*
 * Copies a ProgramsDto into a Program using named arguments. Null strings become "", a null id
 * becomes 0 and a null display flag becomes false.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic

import fr.telrobex.francetvsport.arch.domain.entities.Program
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.ProgramsDto

class ProgramMapperImpl : ProgramMapper {
    override fun map(input: ProgramsDto): Program {
        return Program(
            id = input.id ?: 0,
            label = input.label ?: "",
            urlComplete = input.urlComplete ?: "",
            channel = input.channel ?: "",
            display = input.display ?: false,
            type = input.type ?: ""
        )
    }
}
