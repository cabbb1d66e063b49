/*
 * Gson model in which every level is nullable, so a key missing at any depth leaves null there.
 */
package fr.telrobex.player.webservice.model.geo

import com.google.gson.annotations.SerializedName

/**
 * The geolocation service's answer: reponse.geo_info.country_code.
 */
data class GeoResult(@SerializedName("reponse") val reponse: Reponse?) {
    data class Reponse(@SerializedName("geo_info") val geoInfo: GeoInfo?)
    data class GeoInfo(@SerializedName("country_code") val countryCode: String?)
}
