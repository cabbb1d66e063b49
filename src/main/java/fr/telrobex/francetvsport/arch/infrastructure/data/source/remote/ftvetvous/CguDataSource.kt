/*
 * Contract for fetching the CGU document as a CguDto, suspending until it is available.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous

import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu.CguDto

interface CguDataSource {
    suspend fun getCgu(): CguDto
}
