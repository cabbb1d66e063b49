/*
 * Gives callers the shared objects held by the application. Most methods take a
 * BaseSportApplication and return a member of one of its modules (repositoriesModule,
 * systemModule, trackerModule, cmpModule) or one of its id providers. The injector holds no state,
 * so whether two calls return the same object depends only on those modules. The event bus,
 * coroutine context and scope need no application: they come from the EventBusImpl object and from
 * SportApplicationCoroutineScope. Only the CMP use case is built here, around the manager taken
 * from cmpModule.
 */
package fr.telrobex.francetvsport.arch.common.di

import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.application.SportApplicationCoroutineScope
import fr.telrobex.francetvsport.arch.domain.EventBus
import fr.telrobex.francetvsport.arch.domain.EventBusImpl
import fr.telrobex.francetvsport.arch.domain.cmp.CmpConfiguration
import fr.telrobex.francetvsport.arch.domain.cmp.CmpManager
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesPagedListRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.EpgRepository
import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.FavoriteSportRepository
import fr.telrobex.francetvsport.arch.domain.repositories.LiveSubscriptionRepository
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.MentionsLegalesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository
import fr.telrobex.francetvsport.arch.domain.repositories.SauvegardesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.VideoDetailRepository
import fr.telrobex.francetvsport.arch.domain.repositories.WidgetsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.debugging.AppMetaDataRepository
import fr.telrobex.francetvsport.arch.domain.repositories.login.LoginRepository
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository
import fr.telrobex.francetvsport.arch.domain.system.SystemNotification
import fr.telrobex.francetvsport.arch.domain.usecases.cmp.CmpUseCase
import fr.telrobex.francetvsport.arch.infrastructure.tracker.SportEventTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet.AtEventTracker
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserAdvertisingIdProvider
import fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp.UserPublicIdProvider
import fr.telrobex.francetvsport.arch.presentation.tracking.impl.EventTrackerModule

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * Each method reads the module property at call time rather than caching it, so a later call sees
 * whatever the module holds then.
 */
object DependencyInjector {

    /**
     * Repository getters like this one only forward to repositoriesModule; that module decides the
     * returned object's lifetime and whether it is shared.
     */
    fun injectLivesRepository(application: BaseSportApplication): LivesRepository {
        return application.repositoriesModule.livesRepository
    }

    fun injectClipsRepository(application: BaseSportApplication): ClipsRepository {
        return application.repositoriesModule.clipsRepository
    }

    fun injectReplaysRepository(application: BaseSportApplication): ReplaysRepository {
        return application.repositoriesModule.replaysRepository
    }

    fun injectVideoDetailRepository(application: BaseSportApplication): VideoDetailRepository {
        return application.repositoriesModule.videoDetailRepository
    }

    fun injectWidgetsRepository(application: BaseSportApplication): WidgetsRepository {
        return application.repositoriesModule.widgetsRepository
    }

    fun injectArticlesRepository(application: BaseSportApplication): ArticlesRepository {
        return application.repositoriesModule.articlesRepository
    }

    fun injectDrawerSportsRepository(application: BaseSportApplication): DrawerSportsRepository {
        return application.repositoriesModule.drawerSportsRepository
    }

    fun injectUserPreferencesRepository(application: BaseSportApplication): UserPreferencesRepository {
        return application.repositoriesModule.userPreferencesRepository
    }

    fun injectArticlesPagedListRepository(application: BaseSportApplication): ArticlesPagedListRepository {
        return application.repositoriesModule.articlesPagedListRepository
    }

    fun injectMentionsLegalesRepository(application: BaseSportApplication): MentionsLegalesRepository {
        return application.repositoriesModule.mentionsLegalesRepository
    }

    /**
     * Written as an expression body, but it behaves like the other repository getters: a direct
     * read of repositoriesModule.
     */
    fun injectLiveSubscriptionsRepository(application: BaseSportApplication): LiveSubscriptionRepository =
        application.repositoriesModule.liveSubscriptionRepository

    fun injectFavoritesRepository(application: BaseSportApplication): FavoriteSportRepository {
        return application.repositoriesModule.favoriteSportRepository
    }

    /**
     * Reads from systemModule, not repositoriesModule.
     */
    fun injectSystemNotification(application: BaseSportApplication): SystemNotification {
        return application.systemModule.systemNotification
    }

    /**
     * This method and the next two all read from trackerModule, each returning a different member:
     * atTracker, sportTracker and eventTrackerModule.
     */
    fun injectAtTracker(application: BaseSportApplication): AtEventTracker {
        return application.trackerModule.atTracker
    }

    fun injectSportEventTracker(application: BaseSportApplication): SportEventTracker {
        return application.trackerModule.sportTracker
    }

    fun injectEventTrackerModule(application: BaseSportApplication): EventTrackerModule {
        return application.trackerModule.eventTrackerModule
    }

    fun injectLoginRepository(application: BaseSportApplication): LoginRepository {
        return application.repositoriesModule.loginRepository
    }

    fun injectEventsRepository(application: BaseSportApplication): EventsRepository {
        return application.repositoriesModule.eventsRepository
    }

    fun injectInAppReviewRepository(application: BaseSportApplication): InAppReviewRepository {
        return application.repositoriesModule.inAppReviewRepository
    }

    fun injectCollectionRepository(application: BaseSportApplication): CollectionRepository {
        return application.repositoriesModule.collectionRepository
    }

    fun injectAppMetaDataRepository(application: BaseSportApplication): AppMetaDataRepository {
        return application.repositoriesModule.appMetaDataRepository
    }

    /**
     * Ignores the application and returns the EventBusImpl object itself, so every caller gets the
     * same single instance.
     */
    fun injectEventBus(): EventBus {
        return EventBusImpl
    }

    /**
     * Builds a new CmpUseCase on every call, so two calls give distinct use-case objects, each
     * wrapping whatever manager cmpModule returns at that moment.
     */
    fun injectCmpUseCase(application: BaseSportApplication): CmpUseCase {
        return CmpUseCase(injectCmpManager(application))
    }

    /**
     * Private, so code outside this object reaches the CMP manager only through the use case from
     * injectCmpUseCase.
     */
    private fun injectCmpManager(application: BaseSportApplication): CmpManager {
        return application.cmpModule.cmpManager
    }

    /**
     * Unlike the manager, the configuration is exposed directly from cmpModule.
     */
    fun injectCmpConfiguration(application: BaseSportApplication): CmpConfiguration {
        return application.cmpModule.cmpConfiguration
    }

    /**
     * The first call to this method or the next one initialises the lazy context in
     * SportApplicationCoroutineScope; the next method also creates the scope built on that
     * context.
     */
    fun injectApplicationCoroutineContext(): CoroutineContext {
        return SportApplicationCoroutineScope.coroutineContext
    }

    /**
     * Coroutines launched from this scope share the application's supervisor job, so one failing
     * coroutine does not cancel the others.
     */
    fun injectApplicationCoroutineScope(): CoroutineScope {
        return SportApplicationCoroutineScope.coroutineScope
    }

    fun injectEpgRepository(application: BaseSportApplication): EpgRepository {
        return application.repositoriesModule.epgRepository
    }

    /**
     * The advertising and public id providers are properties of the application itself rather than
     * of any module.
     */
    fun injectUserAdvertisingIdProvider(application: BaseSportApplication): UserAdvertisingIdProvider {
        return application.userAdvertisingIdProvider
    }

    fun injectPublicIdProvider(application: BaseSportApplication): UserPublicIdProvider {
        return application.userPublicIdProvider
    }

    /**
     * Like the other repository getters, a direct read of repositoriesModule with no extra logic.
     */
    fun injectSauvegardesRepository(application: BaseSportApplication): SauvegardesRepository {
        return application.repositoriesModule.sauvegardesRepository
    }


}
