/*
 * Declares one suspend call that returns the MentionsLegales directly, with no Result wrapper.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.entities.legal.MentionsLegales

interface MentionsLegalesRepository {
    suspend fun getMentionLegales(): MentionsLegales
}
