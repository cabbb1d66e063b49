/*
 * Maps each navigation tab to the Level2 value attached to tracked events. The extension sits
 * inside an object, so callers reach it through with(TrackingUtil).
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

import fr.telrobex.francetvsport.arch.domain.tracking.Level2
import fr.telrobex.francetvsport.arch.presentation.base.NavigationTab

object TrackingUtil {

    /**
     * The when is an expression with no else branch, so a new NavigationTab value will not compile
     * until it gets a branch here.
     */
    fun NavigationTab.mapToLevel2(): Level2 =
        when (this) {
            NavigationTab.HOME     -> Level2.HomeLevel2
            NavigationTab.EVENT    -> Level2.OlympicsLevel2
            NavigationTab.LIVE     -> Level2.LivesLevel2
            NavigationTab.RESULT   -> Level2.ResultLevel2
        }
}
