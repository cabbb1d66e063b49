/*
 * Enumerates slider item kinds, pairing each constant with its text in value, which for several
 * constants differs from the constant name.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

enum class SliderItemYattaType(val value: String) {
    PROGRAM("program"),
    INTEGRAL("integrale"),
    FILM("film"),
    EPISODE("episode"),
    CHANNEL("channel"),
    CATEGORY("categorie"),
    SUBCATEGORY("sous_categorie"),
    EXTRAIT("extrait"),
    UNITAIRE("unitaire"),
    COLLECTION("collection"),
    REGION("region"),
    EVENT("event"),
    COMPOSITE("composite"),
    FEUILLETON("feuilleton"),
    TRAILER("bande-annonce"),
    /**
     * UNKNOWN alone has no text of its own.
     */
    UNKNOWN("");
}
