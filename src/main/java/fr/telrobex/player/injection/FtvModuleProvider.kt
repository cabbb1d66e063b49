package fr.telrobex.player.injection

import fr.telrobex.player.ads.AdsModule
import fr.telrobex.player.offline.OfflineModule
import fr.telrobex.player.ui.UiModule

/**
 * Interface permettant de fournir les modules avancés pour le player.
 */
interface FtvModuleProvider {
    /**
     * Every module defaults to null, so an implementer overrides only the modules it provides.
     */
    fun getUiModule(): UiModule? = null
    fun getOfflineModule(): OfflineModule? = null
    fun getAdsModule(): AdsModule? = null
}
