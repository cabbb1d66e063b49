/*
 * Maps one JSON page document through Gson, reusing menus, tms, rubric and subrubric models from
 * the mentionslegales package and the image model from the pic package. Nested lists hold
 * breadcrumb and body entries, and each body entry wraps one TextDto. Every property is nullable
 * with a null default, so any key absent from the JSON leaves its property null.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.cgu

import com.google.gson.annotations.SerializedName
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.MenusDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.TmsDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.RubricDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.mentionslegales.SubrubricDto
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.pic.ImageDto

data class CguDto(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("template")
    val template: String? = null,
    @SerializedName("universe")
    val universe: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("meta_description")
    val metaDescription: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("comments")
    val comments: Boolean? = null,
    @SerializedName("menus")
    val menus: MenusDto? = null,
    @SerializedName("breadcrumb")
    val breadcrumb: List<BreadcrumbDto>? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("chapo")
    val chapo: String? = null,
    @SerializedName("body")
    val body: List<BodyDto>? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("updated")
    val updated: String? = null,
    @SerializedName("image")
    val image: ImageDto? = null,
    @SerializedName("tag")
    val tag: List<Any>? = null,
    @SerializedName("published")
    val published: Int? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("tms")
    val tms: TmsDto? = null,
    @SerializedName("rubric")
    val rubric: RubricDto? = null,
    @SerializedName("subrubric")
    val subrubric: SubrubricDto? = null,
    @SerializedName("published_infos")
    val publishedInfos: String? = null
)
