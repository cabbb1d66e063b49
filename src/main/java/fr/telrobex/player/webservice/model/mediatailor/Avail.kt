package fr.telrobex.player.webservice.model.mediatailor

/**
 * One ad break of the MediaTailor tracking payload, with its ads.
 */
data class Avail(val ads: List<Ad>) {
    data class Ad(val trackingEvents: List<TrackingEvent>)
}
