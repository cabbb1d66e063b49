/*
 * Contract for a component that is set up through init with the application object.
 */
package fr.telrobex.francetvsport.arch.domain.cmp

import fr.telrobex.francetvsport.arch.application.BaseSportApplication

interface CmpManager {
    fun init(baseSportApplication: BaseSportApplication)
}
