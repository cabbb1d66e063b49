/*
 * Holds the display properties of an image as Gson reads them. Width and height arrive as strings,
 * so any numeric use needs parsing that may fail.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

data class PropertiesDto(

	@field:SerializedName("alt")
	val alt: String?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("width")
	val width: String?,

	@field:SerializedName("height")
	val height: String?,

	@field:SerializedName("mode_display")
	val modeDisplay: String?,

	@field:SerializedName("legend")
	val legend: String?,

	@field:SerializedName("credit")
	val credit: String?
)
