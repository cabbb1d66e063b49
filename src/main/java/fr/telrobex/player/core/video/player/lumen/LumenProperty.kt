package fr.telrobex.player.core.video.player.lumen

/**
 * Mesh properties of the delivery client, by the name the client takes.
 */
enum class LumenProperty(val propertyName: String) {
    DEFAULT("default")
}
