/*
 * Defines a closed set of click events, each with fixed labels. Each event has a click name, a
 * chapter path that always starts with "cmp", a Level2 section and optional consent choices. Most
 * events are singleton objects with hard-coded values. Only the save-choices event is created per
 * click, so it can carry the choices the user actually made.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

/**
 * chapter2 is always "notice" or "preferences" in the subclasses below. The metadata stays null
 * for events that record no consent decision.
 */
sealed class CmpClickEvent(
    val clickName: String,
    val chapter1: String,
    val chapter2: String? = null,
    open val level2: Level2,
    val cmpClickEventMetaData: CmpClickMetaData? = null,
) : TrackingEvent() {
    /**
     * Uses LoginLevel2, like the accept event below, while the other events use MenuLevel2.
     */
    object ClickCmpShowNoticeEvent : CmpClickEvent(
        clickName = "affichage_notice",
        chapter1 = "cmp",
        chapter2 = "notice",
        level2 = Level2.LoginLevel2,
    )

    /**
     * All four choices are "accepter".
     */
    object ClickCmpAcceptEvent : CmpClickEvent(
        clickName = "accepter_et_fermer",
        chapter1 = "cmp",
        chapter2 = "notice",
        level2 = Level2.LoginLevel2,
        cmpClickEventMetaData = CmpClickMetaData(
            choixMesureAudience = "accepter",
            choixPubliciteCiblee = "accepter",
            choixPersonnalisation = "accepter",
            choixPartageRs = "accepter",
        ),
    )

    /**
     * All four choices are "refuser", with MenuLevel2 unlike the accept event.
     */
    object ClickCmpDisagreeAndContinueEvent : CmpClickEvent(
        clickName = "continuer_sans_accepter",
        chapter1 = "cmp",
        chapter2 = "notice",
        level2 = Level2.MenuLevel2,
        cmpClickEventMetaData = CmpClickMetaData(
            choixMesureAudience = "refuser",
            choixPubliciteCiblee = "refuser",
            choixPersonnalisation = "refuser",
            choixPartageRs = "refuser",
        ),
    )

    /**
     * Has no metadata because no choice is recorded yet.
     */
    object ClickCmpMoreInfoEvent : CmpClickEvent(
        clickName = "parametrer",
        chapter1 = "cmp",
        chapter2 = "notice",
        level2 = Level2.MenuLevel2,
    )

    /**
     * This is the first event under chapter2 "preferences".
     */
    object ClickCmpShowMoreInfoEvent : CmpClickEvent(
        clickName = "affichage_preferences",
        chapter1 = "cmp",
        chapter2 = "preferences",
        level2 = Level2.MenuLevel2,
    )

    /**
     * Same four "accepter" choices as the notice accept, but under "preferences".
     */
    object ClickCmpAcceptAllEvent : CmpClickEvent(
        clickName = "tout_accepter",
        chapter1 = "cmp",
        chapter2 = "preferences",
        level2 = Level2.MenuLevel2,
        cmpClickEventMetaData = CmpClickMetaData(
            choixMesureAudience = "accepter",
            choixPubliciteCiblee = "accepter",
            choixPersonnalisation = "accepter",
            choixPartageRs = "accepter",
        ),
    )

    /**
     * Same four "refuser" choices as the notice refusal, but under "preferences".
     */
    object ClickCmpRefuseAllEvent : CmpClickEvent(
        clickName = "tout_refuser",
        chapter1 = "cmp",
        chapter2 = "preferences",
        level2 = Level2.MenuLevel2,
        cmpClickEventMetaData = CmpClickMetaData(
            choixMesureAudience = "refuser",
            choixPubliciteCiblee = "refuser",
            choixPersonnalisation = "refuser",
            choixPartageRs = "refuser",
        ),
    )

    /**
     * A class rather than an object, so the caller's mixed choices pass through unchanged.
     */
    class ClickCmpSaveChoicesEvent(cmpClickMetaData: CmpClickMetaData) : CmpClickEvent(
        clickName = "enregistrer_choix",
        chapter1 = "cmp",
        chapter2 = "preferences",
        level2 = Level2.MenuLevel2,
        cmpClickEventMetaData = cmpClickMetaData,
    )

    /**
     * Has no metadata, like the other navigation-only clicks.
     */
    object ClickCmpPartnersEvent : CmpClickEvent(
        clickName = "partenaires",
        chapter1 = "cmp",
        chapter2 = "preferences",
        level2 = Level2.MenuLevel2,
    )

}
