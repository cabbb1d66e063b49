/*
 * Holds the page's main and secondary menus as Gson reads them, with secondary entries left
 * untyped.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName

data class MenusDto(

	@field:SerializedName("main")
	val main: List<MainDto>?,

	@field:SerializedName("secondary")
	val secondary: List<Any>?
)
