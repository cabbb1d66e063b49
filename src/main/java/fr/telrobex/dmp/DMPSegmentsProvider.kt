package fr.telrobex.dmp

import fr.telrobex.dmp.data.Result

interface DMPSegmentsProvider {
    /**
     * DMPManager returns failures as Result.Error with any HTTP code instead of throwing.
     */
    suspend fun getSegments(): Result<List<String>>
}
