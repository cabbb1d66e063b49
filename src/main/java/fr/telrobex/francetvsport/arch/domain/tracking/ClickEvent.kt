/*
 * Defines the closed set of click tracking events, each fixing the values a TrackingEvent carries:
 * a click name, up to three chapter labels, a Level2 value and, for thumbnail clicks, a
 * VignetteClickMetaData. Singleton objects cover clicks whose labels never change. Data classes
 * build their labels in the superclass constructor call from their own properties, mostly through
 * slugify and formatForReadability. Thumbnail events build their metadata in private companion
 * helpers, which share the companion function that maps a VideoDetail subtype to a video type
 * label.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.epg.EpgDay
import fr.telrobex.francetvsport.arch.domain.entities.videos.Clip
import fr.telrobex.francetvsport.arch.domain.entities.videos.DefaultVideoDetail
import fr.telrobex.francetvsport.arch.domain.entities.videos.Live
import fr.telrobex.francetvsport.arch.domain.entities.videos.Replay
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

/**
 * Labels are read-only and set once at construction; chapter2, chapter3 and vignetteClickMetaData
 * default to null, and level2 is open so the thumbnail events can declare their own constructor
 * property.
 */
sealed class ClickEvent(
    val clickName: String,
    val chapter1: String,
    val chapter2: String? = null,
    open val level2: Level2,
    val vignetteClickMetaData: VignetteClickMetaData? = null,
    val chapter3: String? = null
) : TrackingEvent() {

    companion object {
        /**
         * Maps the runtime subtype of a video to its type label: Live gives "direct", Replay
         * "replay", Clip "extrait", and DefaultVideoDetail passes through its own type string. The
         * when has no else branch, so it compiles only while these four classes cover every
         * VideoDetail subtype.
         */
        fun fromVideoDetailToVideoType(videoDetail: VideoDetail): String {
            return when (videoDetail) {
                is Live -> "direct"
                is Replay -> "replay"
                is Clip -> "extrait"
                is DefaultVideoDetail -> videoDetail.type
            }
        }
    }

    /**
     * The four bottom bar events differ only in click name; each uses "menu", "bottom_bar" and the
     * menu Level2.
     */
    object ClickOnHomeOnBottomNavigationEvent :
        ClickEvent("a_la_une", "menu", "bottom_bar", Level2.MenuLevel2)

    object ClickOnLiveOnBottomNavigationEvent :
        ClickEvent("directs", "menu", "bottom_bar", Level2.MenuLevel2)

    object ClickOnResultOnBottomNavigationEvent :
        ClickEvent("resultats", "menu", "bottom_bar", Level2.MenuLevel2)

    object ClickOnOlympicsOnBottomNavigationEvent :
        ClickEvent("tokyo_2021", "menu", "bottom_bar", Level2.MenuLevel2)

    data class ClickOnEvenementEnCoursMenuEvent(val title: String) :
        ClickEvent(
            "menu_burger", "evenement_en_cours", slugify(title), Level2.MenuLevel2
        )

    /**
     * The slugified sport title serves both as click name and as chapter3.
     */
    data class ClickOnSportMenuItemEvent(val title: String) : ClickEvent(
        slugify(title), "menu", "les_sports", Level2.MenuLevel2, null, slugify(title)
    )

    data class ClickOnVoirTousLesSportMenuItemEvent(
        val title: String
    ) :
        ClickEvent(
            slugify(title), "menu", "sous_menu-tous_les_sports",
            Level2.MenuLevel2, null, slugify(title)
        )

    /**
     * Named arguments skip chapter2, so it stays null.
     */
    object ClickOnCguMenuItemEvent : ClickEvent(
        "cgu",
        "menu",
        level2 = Level2.MenuLevel2
    )

    /**
     * The flag picks the click name: true reports "activation", false "desactivation"; chapter2 is
     * fixed for the global switch.
     */
    data class ClickNotificationChangedGlobalMenuItemEvent(val isEnabled: Boolean) : ClickEvent(
        if (isEnabled) "activation" else "desactivation",
        "mes_notifications",
        "activez_les_notifications",
        Level2.MenuLevel2
    )

    /**
     * Same click names as the global switch, but chapter2 is the slugified channel sport name.
     */
    data class ClickNotificationChangedMenuItemEvent(
        val channelSportName: String,
        val isEnabled: Boolean
    ) : ClickEvent(
        if (isEnabled) "activation" else "desactivation",
        "mes_notifications",
        slugify(channelSportName),
        Level2.MenuLevel2
    )

    data class ClickOnBellEventBoutonEvent(
        val libelleEvenement: String,
        val isEnabled: Boolean
    ) : ClickEvent(
        if (isEnabled) "activation" else "desactivation",
        "mes_notifications",
        slugify(libelleEvenement),
        Level2.EventLevel2
    )

    /**
     * Push alert activation and deactivation are two classes with fixed click names rather than
     * one class with a flag.
     */
    data class ClickOnNotificationActivationBellEvent(val title: String) :
        ClickEvent("activation", "alerte_push_direct", slugify(title), Level2.NotificationLevel2)

    data class ClickOnNotificationDeactivationBellEvent(val title: String) :
        ClickEvent("desactivation", "alerte_push_direct", slugify(title), Level2.NotificationLevel2)

    /**
     * The choice is inserted unchanged, so "oui" yields "activation_notification_oui"; chapter2
     * stays null.
     */
    data class ClickOnPopupNotification(
        val choice: String
    ) : ClickEvent(
        "activation_notification_$choice",
        "epg",
        level2 = Level2.LivesLevel2
    )

    data class ClickShowMoreArticlesEvent(val eventName: String) :
        ClickEvent(
            "voir_tous_les_articles",
            "evenement_en_cours",
            slugify(eventName),
            Level2.EventLevel2
        )

    data class ClickShowliveEvent(val eventName: String) :
        ClickEvent("voir_tout_le_live", "evenement_en_cours", slugify(eventName), Level2.EventLevel2)

    data class ClickPronosticEvent(val title: String) : ClickEvent(
        "pronostics_qui_va_se_qualifier",
        "evenement_en_cours",
        slugify(title),
        Level2.MenuLevel2
    )

    /**
     * This class and the next share click name and chapter3 and differ only in chapter2.
     */
    data class ClickOnResultItemEvent(val titleThematicResult: String) : ClickEvent(
        slugify(titleThematicResult),
        "resultats",
        "les_sports",
        Level2.ResultLevel2,
        chapter3 = slugify(titleThematicResult)
    )

    data class ClickOnPrioritizedResultItemEvent(val titleThematicResult: String) : ClickEvent(
        slugify(titleThematicResult),
        "resultats",
        "les_competitions_en_cours",
        Level2.ResultLevel2,
        chapter3 = slugify(titleThematicResult)
    )

    data class ClickOnEvenementEnCoursHomeEvent(val title: String) : ClickEvent(
        "verticale_a_la_une",
        "evenement_en_cours",
        slugify(title),
        Level2.HomeLevel2
    )

    /**
     * chapter3 is fixed to "mea_data", which sets this click apart from
     * ClickOnEvenementEnCoursHomeEvent with the same chapter1 and Level2.
     */
    data class ClickOnMeaDataEvent(val eventName: String, val meaName: String) : ClickEvent(
        slugify(meaName),
        "evenement_en_cours",
        slugify(eventName),
        Level2.HomeLevel2,
        chapter3 = "mea_data"
    )

    /**
     * Two flags pick the labels: adding an article gives "ajouter" with "article"; removing a
     * video gives "retirer" with "video".
     */
    data class ClickBookmarkEvent(
        val isArticle: Boolean,
        val isEnabled: Boolean
    ) : ClickEvent(
        if (isEnabled) "ajouter" else "retirer",
        "bookmark",
        if (isArticle) "article" else "video",
        Level2.NotificationLevel2
    )

    /**
     * chapter2 is the program label formatted for readability, and the metadata is built from the
     * item before the superclass stores it.
     */
    data class ClickOnVignetteVideoEvent(
        val item: VideoDetail,
        val provenancePage: String,
        val provenanceZone: String? = null,
        val position: Int,
        override val level2: Level2
    ) : ClickEvent(
        "video",
        "clic_vignette",
        formatForReadability(item.program.label),
        level2,
        fromVideoDetailToClickMetaData(item, position, provenancePage, provenanceZone)
    ) {
        companion object {
            /**
             * Needs no instance, so the superclass constructor call can use it. Arguments are
             * positional and must follow the VignetteClickMetaData constructor order: slugified
             * program label first, type label from fromVideoDetailToVideoType last.
             */
            private fun fromVideoDetailToClickMetaData(
                item: VideoDetail,
                position: Int,
                provenancePage: String,
                provenanceZone: String? = null
            ) = VignetteClickMetaData(
                slugify(item.program.label),
                formatForReadability(item.title),
                item.siVideoId,
                formatDate(item.broadcastBeginDate),
                formatForReadability(provenancePage),
                provenanceZone,
                position,
                fromVideoDetailToVideoType(item)
            )
        }
    }

    data class ClickOnVignetteArticleEvent(
        val item: Article,
        val provenancePage: String,
        val provenanceZone: String? = null,
        val position: Int,
        override val level2: Level2
    ) : ClickEvent(
        "article",
        "clic_vignette",
        slugify(item.title),
        Level2.HomeLevel2,
        fromArticleVignetteToClickMetaData(item, position, provenancePage, provenanceZone)
    ) {
        private companion object {
            /**
             * Passes only seven arguments, leaving the second and third null and giving no type
             * label; it keeps the raw title, converts the first publication date with
             * formatIsoToAT and slugifies the page instead of formatting it.
             */
            fun fromArticleVignetteToClickMetaData(
                item: Article,
                position: Int,
                provenancePage: String,
                provenanceZone: String? = null
            ) = VignetteClickMetaData(
                item.title,
                null,
                null,
                formatIsoToAT(item.firstPublicationDate),
                slugify(provenancePage),
                provenanceZone,
                position
            )
        }
    }

    data class ClickEpgDay(val day: EpgDay) : ClickEvent(
        fromEpgDayToClickName(day),
        "epg",
        "calendrier",
        Level2.LivesLevel2
    ) {
        private companion object {
            /**
             * Turns the offset into a label: 0 gives "aujourd_hui", 3 gives "j_plus_3", and -2 is
             * negated to give "j_moins_2".
             */
            fun fromEpgDayToClickName(epgDay: EpgDay) =
                if (epgDay.relativePosition == 0) "aujourd_hui"
                else if (epgDay.relativePosition > 0) "j_plus_${epgDay.relativePosition}"
                else "j_moins_${epgDay.relativePosition * -1}"
        }
    }

    data class ClickEpgBroadcastFlow(val event: String, val flow: String) : ClickEvent(
        slugify(flow),
        "epg",
        slugify(event),
        Level2.LivesLevel2
    )

    /**
     * Same click name and chapter1 as ClickOnVignetteVideoEvent, but chapter2 is null.
     */
    data class ClickOnVignetteEpgVideoEvent(
        val item: VideoDetail,
        val provenancePage: String,
        val provenanceZone: String? = null,
        val position: Int,
        override val level2: Level2
    ) : ClickEvent(
        "video",
        "clic_vignette",
        null,
        level2,
        fromVideoDetailToClickMetaData(item, position, provenancePage, provenanceZone)
    ) {
        private companion object {
            /**
             * Fills the first two arguments with the raw item title and the formatted videoTitle,
             * where the ClickOnVignetteVideoEvent helper uses the program label and title; each
             * private companion resolves the shared name to its own function.
             */
            fun fromVideoDetailToClickMetaData(
                item: VideoDetail,
                position: Int,
                provenancePage: String,
                provenanceZone: String? = null
            ) = VignetteClickMetaData(
                item.title,
                formatForReadability(item.videoTitle),
                item.siVideoId,
                formatDate(item.broadcastBeginDate),
                formatForReadability(provenancePage),
                provenanceZone,
                position,
                fromVideoDetailToVideoType(item)
            )
        }
    }

    /**
     * The three login events set only click name and chapter1, with the login Level2.
     */
    object ClickLoginSignInEvent : ClickEvent(
        "se_connecter", "connexion", level2 = Level2.LoginLevel2
    )

    object ClickLoginSignUpEvent : ClickEvent(
        "s_inscrire", "inscription", level2 = Level2.LoginLevel2
    )

    object ClickLoginSkipEvent : ClickEvent(
        "fermer", "connexion_inscription", level2 = Level2.LoginLevel2
    )

    data class ClickOnSubThematicEvent(
        val name: String,
        val parent: String
    ) : ClickEvent(slugify(name), "acces_evenements", slugify(parent), Level2.NotificationLevel2)

    object ClickOnSaveFavoriteShortCutEvent :
        ClickEvent(slugify("enregistrer"), "raccourcis", level2 = Level2.MenuLevel2)

    object ClickOnAddShortCutHomeEvent :
        ClickEvent(slugify("ajouter_un_raccourci"), "raccourcis", level2 = Level2.HomeLevel2)

    /**
     * Reports the slugified shortcut name, where ClickOnAddShortCutHomeEvent reports a fixed label
     * in the same chapter.
     */
    data class ClickOnShortCutHomeEvent(val name: String) :
        ClickEvent(slugify(name), "raccourcis", level2 = Level2.HomeLevel2)

    data class ClickOnOlympicsSport(val name: String) :
        ClickEvent(slugify(name), "les_sports_en_jeu", level2 = Level2.OlympicsLevel2)

    /**
     * This class and the next share chapter2 and chapter3; only the click name tells removal from
     * addition.
     */
    data class ClickOnRemoveFromFavoriteButton(val sportName: String) : ClickEvent(
        "desactivation",
        "raccourcis",
        slugify(sportName),
        Level2.HomeLevel2,
        chapter3 = "page_profonde_sport"
    )

    data class ClickOnAddToFavoriteButton(val sportName: String) : ClickEvent(
        "activation",
        "raccourcis",
        slugify(sportName),
        Level2.HomeLevel2,
        chapter3 = "page_profonde_sport"
    )

    object ClickOnAddMoreFavoriteButton :
        ClickEvent("ajouter_un_raccourci", "raccourcis", level2 = Level2.HomeLevel2)

    /**
     * Same chapter labels as ClickOnPrioritizedResultItemEvent, but with the event Level2 and no
     * chapter3.
     */
    data class ClickOnResultCompetitionButton(val libelleCompetition: String) :
        ClickEvent(
            slugify(libelleCompetition),
            "resultats",
            "les_competitions_en_cours",
            Level2.EventLevel2
        )
}
