/*
 * Defines the screen-view tracking events as a sealed hierarchy under TrackingEvent. Each subtype
 * fixes the page name, optional chapter and Level2 section that its screen reports. Screens with
 * fixed values are singleton objects with literal strings. Screens that depend on content are data
 * classes that build their page name or chapter from constructor arguments when the event is
 * created, mostly through slugify. Because the class is sealed, a when over ScreenViewEvent can
 * cover every subtype without an else branch.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

import fr.telrobex.francetvsport.arch.domain.entities.articles.Article
import fr.telrobex.francetvsport.arch.domain.entities.sport.SportCategory
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

/**
 * pageName and level2 are open so data subclasses can redeclare them as constructor properties.
 * chapter defaults to null, so screens that omit it report no chapter.
 */
sealed class ScreenViewEvent(
    open val pageName: String,
    val chapter: String? = null,
    open val level2: Level2
) : TrackingEvent() {

    object HomeScreenViewEvent : ScreenViewEvent(
        pageName = "homepage_actualites",
        level2 = Level2.HomeLevel2
    )

    object LivesViewEvent : ScreenViewEvent(
        pageName = "homepage_directs",
        level2 = Level2.LivesLevel2
    )

    /**
     * Reports the same page name and level as LivesViewEvent, so these two fields alone do not
     * tell the two screens apart.
     */
    object EpgViewEvent : ScreenViewEvent(
        pageName = "homepage_directs",
        level2 = Level2.LivesLevel2
    )

    object ResultsViewEvent : ScreenViewEvent(
        pageName = "homepage_resultats",
        level2 = Level2.ResultLevel2
    )
    
    /**
     * The label is used as the page name without slugify, unlike HomeSportViewEvent.
     */
    data class OlympicSportHomeViewEvent(val label: String) : ScreenViewEvent(
        pageName = label,
        chapter = "jeux_olympiques",
        level2 = Level2.OlympicsLevel2
    )

    object LivesListViewEvent : ScreenViewEvent(
        pageName = "directs",
        chapter = "liste",
        level2 = Level2.LivesLevel2
    )


    object VideosListViewEvent : ScreenViewEvent(
        pageName = "toutes_les_videos",
        chapter = "liste",
        level2 = Level2.LivesLevel2
    )

    object LivesCalendarListViewEvent : ScreenViewEvent(
        pageName = "calendrier_directs",
        chapter = "liste",
        level2 = Level2.LivesLevel2
    )

    /**
     * The caller picks the Level2 section instead of it being fixed here.
     */
    data class SlidersListViewEvent(val title: String, val level: Level2): ScreenViewEvent(
        pageName = title,
        chapter = "liste",
        level2 = level
    )

    object ArticlesListViewEvent : ScreenViewEvent(
        pageName = "tous_les_articles",
        chapter = "liste",
        level2 = Level2.HomeLevel2
    )



    object DrawerLevel1ViewEvent : ScreenViewEvent(
        pageName = "menu",
        chapter = "menu",
        level2 = Level2.MenuLevel2,
    )

    object DrawerLevel2ViewEvent : ScreenViewEvent(
        pageName = "tous_les_sports",
        chapter = "menu",
        level2 = Level2.MenuLevel2
    )

    object EditFavoriteSportViewEvent : ScreenViewEvent(
        pageName = "raccourcis",
        level2 = Level2.MenuLevel2
    )

    object UserNotificationsManagementViewEvent : ScreenViewEvent(
        pageName = "mes_notifications",
        chapter = "menu",
        level2 = Level2.MenuLevel2
    )

   object LiveDetailViewEvent: ScreenViewEvent(
       pageName = "le_fil_info",
       chapter = "liste",
       level2 = Level2.HomeLevel2
   )

    /**
     * The page name joins the slugified title and siVideoId with a hyphen; an id of 123 gives
     * "<slug>-123". timeSpent has no effect on the reported fields, but it still takes part in
     * data-class equality.
     */
    data class VideoDetailViewEvent(
        val videoDetail: VideoDetail,
        override val level2: Level2,
        val timeSpent: Int = 0
    ) : ScreenViewEvent(
        pageName = videoDetail.title.slugify() + "-" + videoDetail.siVideoId,
        chapter = "video",
        level2 = level2
    )

    data class ArticleDetailViewEvent(val article: Article) : ScreenViewEvent(
        pageName = article.title.slugify() + "-" + article.id,
        chapter = "article",
        level2 = Level2.HomeLevel2,
    )

    /**
     * The chapter joins the two slugified constants with "::", so it is the same for every
     * instance; only the page name varies.
     */
    data class ResultDetailViewEvent(
        val article: String
    ) : ScreenViewEvent(
        pageName = article.slugify(),
        chapter = WORLD_CUP_2022_TAG.slugify() + "::" + RESULTS_TAG.slugify(),
        level2 = Level2.ResultLevel2,
    ) {
        // Private, so these tags can be read only inside ResultDetailViewEvent.
        private companion object {
            private const val RESULTS_TAG = "Results"
            private const val WORLD_CUP_2022_TAG = "Coupe du monde 2022"
        }
    }

    object LoginLandingViewEvent : ScreenViewEvent(
        pageName = "mur_login",
        chapter = "connexion_inscription",
        level2 = Level2.LoginLevel2
    )

    object PersonalAccountViewEvent : ScreenViewEvent(
        pageName = "accueil_mon_compte",
        chapter = "mon_espace",
        level2 = Level2.LoginLevel2
    )

    /**
     * sportCategory is carried with the event but not used in the page name, chapter or level.
     */
    data class HomeEventViewEvent(
        val event: String,
        override val level2: Level2,
        val sportCategory: SportCategory,
    ) : ScreenViewEvent(
        pageName = "home",
        chapter = event.slugify(),
        level2 = level2
    )

    data class HomeSportViewEvent(
        val label: String,
        override val level2: Level2
    ) : ScreenViewEvent(
        pageName = label.slugify(),
        chapter = "sport",
        level2 = level2
    )

    /**
     * Every instance reports the same page name; the slugified event name goes into the chapter
     * instead.
     */
    data class PageAcceuilEventScreenView(
        val event: String
    ) : ScreenViewEvent(
        pageName = PAGE_NAME,
        chapter = event.slugify(),
        level2 = Level2.EventLevel2
    ) {
        /**
         * Public, so other code can match on this page name without creating an event.
         */
        companion object {
            const val PAGE_NAME = "page_evenement"
        }
    }

    /**
     * Uses the same chapter and level as PageAcceuilEventScreenView and differs only by its page
     * name.
     */
    data class VerticalEventScreenView (
        val event: String
    ) : ScreenViewEvent(
        pageName = PAGE_NAME,
        chapter = event.slugify(),
        level2 = Level2.EventLevel2
    ) {
        companion object {
            const val PAGE_NAME = "homepage_vertical"
        }
    }
}
