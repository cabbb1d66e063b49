/*
 * Models the JSON payload of a legal-notices page as Gson reads it, mapping each property through
 * its @SerializedName key. Nested parts such as menus, breadcrumb, body blocks, image, tms, rubric
 * and subrubric are held as their own DTO types, so the whole page is parsed in one pass. Every
 * property is nullable and has a default, which lets Kotlin emit a no-argument constructor. Text
 * fields default to an empty string rather than null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales

import com.google.gson.annotations.SerializedName
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu.BreadcrumbDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu.BodyDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.ImageDto

/**
 * When Gson builds this through that no-argument constructor, a key missing from the JSON keeps
 * its default, such as an empty body list, but an explicit JSON null overwrites it with null, so
 * readers still need null checks.
 */
data class MentionLegalesDto(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("version")
	val version: String? = "",

	@field:SerializedName("template")
	val template: String? = "",

	@field:SerializedName("universe")
	val universe: String? = "",

	@field:SerializedName("title")
	val title: String? = "",

	@field:SerializedName("meta_description")
	val metaDescription: String? = "",

	@field:SerializedName("url")
	val url: String? = "",

	@field:SerializedName("comments")
	val comments: Boolean? = null,

	@field:SerializedName("menus")
	val menus: MenusDto? = null,

	@field:SerializedName("breadcrumb")
	val breadcrumb: List<BreadcrumbDto>? = null,

	@field:SerializedName("uuid")
	val uuid: String? = "",

	@field:SerializedName("id")
	val id: String? = "",

	@field:SerializedName("chapo")
	val chapo: String? = "",

	@field:SerializedName("body")
	val body: List<BodyDto>? = emptyList(),

	@field:SerializedName("subtitle")
	val subtitle: String? = "",

	@field:SerializedName("created")
	val created: String? = "",

	@field:SerializedName("updated")
	val updated: String? = "",

	@field:SerializedName("image")
	val image: ImageDto? = null,

	@field:SerializedName("tag")
	val tag: List<Any>? = null,

	@field:SerializedName("published")
	val published: Int? = null,

	@field:SerializedName("author")
	val author: String? = "",

	@field:SerializedName("tms")
	val tms: TmsDto? = null,

	@field:SerializedName("rubric")
	val rubric: RubricDto? = null,

	@field:SerializedName("subrubric")
	val subrubric: SubrubricDto? = null,

	@field:SerializedName("published_infos")
	val publishedInfos: String? = ""
)
