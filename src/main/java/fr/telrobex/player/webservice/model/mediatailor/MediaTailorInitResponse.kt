package fr.telrobex.player.webservice.model.mediatailor

/**
 * Data classe contant des infos de retours du initSession Mediatailor
 *
 */
data class MediaTailorInitResponse(
    val manifestUrl: String,
    val trackingUrl: String
)
