/*
 * Groups a list of Live items under day, dayNumber and month strings, all mutable.
 */
package fr.telrobex.francetvsport.arch.domain.entities.videos

data class ComingLive(
    var day: String? = null,
    var dayNumber: String? = null,
    var month: String? = null,
    var subComingLives: ArrayList<Live> = ArrayList()
)
