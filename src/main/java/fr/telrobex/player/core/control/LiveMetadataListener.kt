package fr.telrobex.player.core.control

import fr.telrobex.player.core.init.FtvVideoLogo

/**
 * Gives the metadata of the program on air during a live.
 */
interface LiveMetadataListener {
    val title: String?
    val additionalTitle: String?
    val icon: FtvVideoLogo?
}
