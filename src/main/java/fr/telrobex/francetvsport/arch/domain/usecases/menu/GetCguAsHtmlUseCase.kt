/*
 * Loads the Cgu entity from its repository and returns it bare, not in a Result, so no error
 * wrapping happens here.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.menu

import fr.telrobex.francetvsport.arch.domain.entities.legal.Cgu
import fr.telrobex.francetvsport.arch.domain.repositories.CguRepository
import javax.inject.Inject

class GetCguAsHtmlUseCase @Inject constructor(
    private val cguRepository: CguRepository
) {
    suspend operator fun invoke(): Cgu {
        return cguRepository.getCgu()
    }
}
