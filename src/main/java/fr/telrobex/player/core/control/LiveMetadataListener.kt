package fr.telrobex.player.core.control

/**
 * Gives the metadata of the program on air during a live.
 */
interface LiveMetadataListener {
    val title: String?
    val additionalTitle: String?
    val icon: String?
}
