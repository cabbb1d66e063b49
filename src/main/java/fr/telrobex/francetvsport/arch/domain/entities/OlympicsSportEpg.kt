/*
 * Holds a sport's name, logo name and video id list, all empty by default.
 */
package fr.telrobex.francetvsport.arch.domain.entities

data class OlympicsSportEpg(
    val sportName: String = "",
    val logoName: String = "",
    val videoIdList: List<String> = emptyList()
)
