/*
 * Wraps the single call that initialises the CMP manager with the application object passed in.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.cmp

import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.domain.cmp.CmpManager

class CmpUseCase(private val cmpManager: CmpManager) {
    fun initCmpManager(baseSportApplication: BaseSportApplication) {
        cmpManager.init(baseSportApplication)
    }
}
