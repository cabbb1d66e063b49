/*
 * Models media article components as a sealed family whose video and image variants share id,
 * credit, disclaimer flag and title.
 */
package fr.telrobex.francetvsport.arch.domain.entities.articles

sealed class ComponentMedia(
    open val id: Int,
    open val credit: String,
    open val haveDisclaimer: Boolean,
    open val title: String
) : ArticleComponent() {

    /**
     * Plain class, so equals and hashCode compare identity, while ComponentMediaImage compares its
     * fields.
     */
    class ComponentMediaVideo(
        override val id: Int,
        override val title: String,
        override val haveDisclaimer: Boolean,
        val idSource: String,
        val duration: String,
        val embed: String,
        val isExternal: Boolean,
        override val credit: String,
        val source: String,
        val url: String
    ) : ComponentMedia(id, credit, haveDisclaimer, title)

    /**
     * Passes its arguments to the base constructor in that constructor's order: id, credit,
     * haveDisclaimer, title.
     */
    data class ComponentMediaImage(
        override val id: Int,
        override val title: String,
        override val haveDisclaimer: Boolean,
        val legend: String,
        override val credit: String,
        val url: String
    ) : ComponentMedia(id, credit, haveDisclaimer, title)
}
