/*
 * Represents an embedded article widget as a sealed family of five variants with identical fields,
 * so callers can branch exhaustively on the variant while reading type, url, html and xuid from
 * the shared parent.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

/**
 * url and html are var in the parent and in every override, so they can be reassigned after
 * creation; type and xuid stay fixed.
 */
sealed class ArticleComponentWidget(open val type : String, open var url: String, open var html: String, open val xuid: String) :
        ArticleComponent() {
    data class Default(override val type : String, override var url: String, override var html: String, override val xuid: String) :
        ArticleComponentWidget(type, url, html, xuid)
    data class Youtube(override val type : String, override var url: String, override var html: String, override val xuid: String) :
        ArticleComponentWidget(type, url, html, xuid)
    data class Twitter(override val type : String, override var url: String, override var html: String, override val xuid: String) :
        ArticleComponentWidget(type, url, html, xuid)
    data class Instagram(override val type : String, override var url: String, override var html: String, override val xuid: String) :
        ArticleComponentWidget(type, url, html, xuid)
    data class Unknown(override val type : String, override var url: String, override var html: String, override val xuid: String) :
        ArticleComponentWidget(type, url, html, xuid)

}
