package fr.telrobex.player.offline

/**
 * Quality of an image kept for offline use.
 */
enum class FtvOfflineQuality {
    LOW, HIGH
}
