/*
 * Returns the MentionsLegales entity straight from its repository in one suspending call, with no
 * Result wrapper, so any exception reaches the caller.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.menu

import fr.telrobex.francetvsport.arch.domain.entities.legal.MentionsLegales
import fr.telrobex.francetvsport.arch.domain.repositories.MentionsLegalesRepository

class GetMentionsLegalesHtmlUseCase(private val mentionsLegalesRepository: MentionsLegalesRepository) {

    suspend operator fun invoke(): MentionsLegales {
        return mentionsLegalesRepository.getMentionLegales()
    }
}
