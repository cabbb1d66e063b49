/*
 * Turns a terms-of-use DTO into a Cgu entity holding one HTML string: the title wrapped in an h1
 * heading, followed directly by the text value of the first body block.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.mapper.cgu

import fr.telrobex.francetvsport.arch.domain.entities.legal.Cgu
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.Mapper
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu.CguDto

class CguMapper : Mapper<CguDto, Cgu> {
    override fun map(input: CguDto): Cgu {
        val title = input.title
        val textInput = input.body?.first()?.text?.value
        if (title != null && textInput != null) {
            val text = "<h1>${input.title}</h1>" + input.body?.first()?.text?.value
            return Cgu(text)
        }
        // A null title, body or first-block text ends here with an IllegalArgumentException with
        // no message.
        throw IllegalArgumentException()
    }
}
