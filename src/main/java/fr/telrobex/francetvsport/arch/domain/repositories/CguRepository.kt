/*
 * Declares one suspend call that returns the Cgu directly, with no Result wrapper.
 */
package fr.telrobex.francetvsport.arch.domain.repositories

import fr.telrobex.francetvsport.arch.domain.entities.legal.Cgu

interface CguRepository {
    suspend fun getCgu(): Cgu
}
