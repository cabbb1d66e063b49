/*
 * Supplies Hilt with repository implementations that need mapper trees and data sources the graph
 * cannot build by itself. Each provider takes its data sources from the graph and builds every
 * mapper with a direct constructor call, so no mapper instance is shared between repositories, or
 * even between two branches of one repository. The module has no @InstallIn; it reaches the
 * singleton graph only through RepositoryHiltModule's includes list. Only ApiConfig and
 * AppDataBaseModule are scoped singletons. The repository providers are unscoped, so each
 * injection site gets a new repository with new mappers, while every DAO-backed repository reads
 * its DAO from the one shared AppDataBaseModule.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import fr.telrobex.francetvsport.arch.application.BaseSportApplication
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.CguRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysPagedListRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository
import fr.telrobex.francetvsport.arch.domain.repositories.WidgetsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.npe.LaunchCounterRepository
import fr.telrobex.francetvsport.arch.domain.repositories.onboarding.OnBoardingRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.cgu.CguMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.DataEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.EventTabConfigurationMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.LiveStaticsMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.OlympicSportMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.OlympicsVideosEpgMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportFilterEpgMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleComponentMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleContextMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleDetailMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleMediaMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleTagMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ArticleTaxonomyMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.AuthorMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.MediaRatioMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ProgramMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.TopicMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.TrackerMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.pic.ZoningMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.results.WidgetCategoriesMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.CategoryMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ClipMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.CollectionMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ImageYattaMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.LiveListMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.LiveMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ReplayMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.counter.LaunchCounterRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.olympics.CollectionRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.olympics.EventsRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.onboarding.OnBoardingRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPicRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService

import javax.inject.Singleton

@Module
class RepositoryBuilderHiltModule {

    /**
     * Builds the lives repository over the Yatta remote source and the local live-subscription
     * source. LiveListMapper wraps its own LiveMapper, and a second LiveMapper and a third
     * ImageYattaMapperImpl are passed separately, giving three independent image mapper instances.
     * Any change to how lives map images or categories has to be made in both LiveMapper
     * constructions.
     */
    @Provides
    fun providesLivesRepository(
        yattaRemoteDataSource: YattaRemoteDataSource,
        liveSubscriptionLocalDataSource: LiveSubscriptionLocalDataSource
    ): LivesRepository {
        // Named arguments bind each mapper to its parameter by name, so reordering
        // LivesRepositoryImpl's constructor parameters cannot silently swap them.
        return LivesRepositoryImpl(
            dataSource = yattaRemoteDataSource,
            liveListMapper = LiveListMapper(
                liveMapper = LiveMapper(
                    imageMapper = ImageYattaMapperImpl(),
                    categoryMapper = CategoryMapper()
                )
            ),
            liveMapper = LiveMapper(
                imageMapper = ImageYattaMapperImpl(),
                categoryMapper = CategoryMapper()
            ),
            imageMapper = ImageYattaMapperImpl(),
            liveSubscriptionLocalDataSource = liveSubscriptionLocalDataSource
        )
    }

    /**
     * Pairs the results widgets source with a new WidgetCategoriesMapper. The provider is
     * unscoped, so each consumer receives its own repository.
     */
    @Provides
    fun providesWidgetsRepository(widgetsDataSource: WidgetsDataSource): WidgetsRepository =
        WidgetsRepositoryImpl(widgetsDataSource, WidgetCategoriesMapper())

    /**
     * Paged replays read directly from YattaService rather than a data source wrapper. They store
     * through videoEntityDao of the shared database, the same accessor the clips and replays
     * providers use, so all three work against one database instance.
     */
    @Provides
    fun providesReplaysPagedListRepository(
        yattaService: YattaService,
        appDataBaseModule: AppDataBaseModule
    ): ReplaysPagedListRepository =
        ReplaysPagedListRepositoryImpl(
            yattaService,
            ReplayMapper(
                imageMapper = ImageYattaMapperImpl(),
                categoryMapper = CategoryMapper()
            ),
            appDataBaseModule.dataBase.videoEntityDao()
        )

    /**
     * The collection mapper receives both a clip mapper and a live mapper, each with its own image
     * and category mappers, so both kinds of Yatta content it handles go through separate mapper
     * trees.
     */
    @Provides
    fun providesCollectionRepository(yattaDataSource: YattaDataSource): CollectionRepository =
        CollectionRepositoryImpl(
            yattaDataSource, CollectionMapper(
                clipMapper = ClipMapper(
                    imageMapper = ImageYattaMapperImpl(),
                    categoryMapper = CategoryMapper()
                ),
                liveMapper = LiveMapper(
                    imageMapper = ImageYattaMapperImpl(),
                    categoryMapper = CategoryMapper()
                )
            )
        )

    /**
     * The CGU repository is built from the injected CguDataSource and a new CguMapper.
     */
    @Provides
    fun providesCguRepository(cguDataSource: CguDataSource): CguRepository =
        CguRepositoryImpl(cguDataSource, CguMapper())

    /**
     * ArticleMapperImpl is constructed three times: inside the zoning mapper, as the standalone
     * article mapper, and inside the detail mapper. Each copy gets the same seven sub-mappers by
     * name, so a change to its constructor must be repeated three times. ArticleMediaMapperImpl
     * always wraps a MediaRatioMapperImpl. The article DAO comes from the singleton database
     * holder.
     */
    @Provides
    fun providesArticlesRepository(
        articleDataSource: ArticlesPicRemoteDataSource,
        appDataBaseModule: AppDataBaseModule
    ): ArticlesRepository =
        ArticlesRepositoryImpl(
            articleDataSource = articleDataSource,
            zoningMapper = ZoningMapperImpl(
                articleMapper = ArticleMapperImpl(
                    authorMapper = AuthorMapperImpl(),
                    articleTagMapper = ArticleTagMapperImpl(),
                    programMapper = ProgramMapperImpl(),
                    topicMapper = TopicMapperImpl(),
                    articleMediaMapper = ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                    articleContextMapper = ArticleContextMapperImpl(),
                    articleTrackingMapper = TrackerMapperImpl()
                )
            ),
            articleMapper = ArticleMapperImpl(
                authorMapper = AuthorMapperImpl(),
                articleTagMapper = ArticleTagMapperImpl(),
                programMapper = ProgramMapperImpl(),
                topicMapper = TopicMapperImpl(),
                articleMediaMapper = ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                articleContextMapper = ArticleContextMapperImpl(),
                articleTrackingMapper = TrackerMapperImpl()
            ),
            articleDetailMapper = ArticleDetailMapperImpl(
                authorMapper = AuthorMapperImpl(),
                programMapper = ProgramMapperImpl(),
                articleTagMapper = ArticleTagMapperImpl(),
                topicMapper = TopicMapperImpl(),
                articleMediaMapper = ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                articleContextMapper = ArticleContextMapperImpl(),
                articleTaxonomyMapper = ArticleTaxonomyMapperImpl(),
                articleComponentMapper = ArticleComponentMapperImpl(),
                articleMapper = ArticleMapperImpl(
                    authorMapper = AuthorMapperImpl(),
                    programMapper = ProgramMapperImpl(),
                    articleTagMapper = ArticleTagMapperImpl(),
                    topicMapper = TopicMapperImpl(),
                    articleMediaMapper = ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                    articleContextMapper = ArticleContextMapperImpl(),
                    articleTrackingMapper = TrackerMapperImpl()
                ),
                articleTrackingMapper = TrackerMapperImpl()
            ),
            appDataBaseModule.dataBase.articleEntityDao()
        )

    /**
     * The application context is cast to BaseSportApplication, so this provider throws
     * ClassCastException whenever the running Application class is not a BaseSportApplication. The
     * cast application object is then handed to the launch counter repository.
     */
    @Provides
    fun providesNpsRepository(
        @ApplicationContext context: Context,
    ): LaunchCounterRepository =
        LaunchCounterRepositoryImpl(context as BaseSportApplication)

    /**
     * The onboarding repository is constructed over the preferences data source alone.
     */
    @Provides
    fun providesOnBoardingRepository(
        preferencesDataSource: PreferencesDataSource,
    ): OnBoardingRepository =
        OnBoardingRepositoryImpl(preferencesDataSource)

    /**
     * Drawer sports are read from the Firebase Remote Config source. SportMapperImpl and
     * SportEventMapperImpl each get their own DataEventMapperImpl, and the event mapper also takes
     * a LiveStaticsMapperImpl. The injected coroutine scope provider is passed through to the
     * repository.
     */
    @Provides
    fun providesDrawerSpoRepository(
        firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
        coroutineScopeProvider: CoroutineScopeProvider
    ): DrawerSportsRepository =
        DrawerSportsRepositoryImpl(
            firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource,
            sportMapper = SportMapperImpl(DataEventMapperImpl()),
            sportEventMapper = SportEventMapperImpl(LiveStaticsMapperImpl(), DataEventMapperImpl()),
            coroutineScopeProvider = coroutineScopeProvider
        )

    /**
     * Olympic events also come from the Remote Config source. They use four mappers built with no
     * arguments: one for sports, one for tab configuration, one for the video EPG and one for the
     * sport filter EPG.
     */
    @Provides
    fun providesEventsRepository(
        firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    ): EventsRepository =
        EventsRepositoryImpl(
            firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource,
            sportMapper = OlympicSportMapperImpl(),
            eventTabConfigurationMapper = EventTabConfigurationMapperImpl(),
            olympicsVideosEpgMapper = OlympicsVideosEpgMapperImpl(),
            sportFilterEpgMapper = SportFilterEpgMapperImpl(),
        )

    /**
     * Clips take both a ClipMapper and a ReplayMapper over the same Yatta remote source, plus the
     * shared video DAO. All three follow the first argument positionally, so their order must
     * match ClipsRepositoryImpl's constructor.
     */
    @Provides
    fun providesClipsRepository(
        yattaRemoteDataSource: YattaRemoteDataSource,
        appDataBaseModule: AppDataBaseModule
    ): ClipsRepository =
        ClipsRepositoryImpl(
            yattaRemoteDataSource,
            ClipMapper(
                imageMapper = ImageYattaMapperImpl(),
                categoryMapper = CategoryMapper()
            ),
            ReplayMapper(
                imageMapper = ImageYattaMapperImpl(),
                categoryMapper = CategoryMapper()
            ),
            appDataBaseModule.dataBase.videoEntityDao()
        )

    /**
     * This uses the same ReplayMapper shape as the paged replays provider, but over
     * YattaRemoteDataSource instead of YattaService, and with the same video DAO.
     */
    @Provides
    fun providesReplaysRepository(
        yattaRemoteDataSource: YattaRemoteDataSource,
        appDataBaseModule: AppDataBaseModule
    ): ReplaysRepository =
        ReplaysRepositoryImpl(
            yattaRemoteDataSource,
            ReplayMapper(
                imageMapper = ImageYattaMapperImpl(),
                categoryMapper = CategoryMapper()
            ),
            appDataBaseModule.dataBase.videoEntityDao()
        )

    /**
     * Because this is singleton-scoped, the factory is asked for a config once per component and
     * every ApiConfig consumer shares that result. The factory is not called again after the first
     * request.
     */
    @Singleton
    @Provides
    fun providesApiConfig(apiConfigFactory: ApiConfigFactory): ApiConfig {
        return apiConfigFactory.getApiConfig()
    }

    /**
     * The singleton scope makes every provider above that calls dataBase reach the same
     * AppDataBaseModule. Without it, each injection would construct a new AppDataBaseModule from
     * the application context.
     */
    @Singleton
    @Provides
    fun providesAppDataBaseModule(@ApplicationContext context: Context): AppDataBaseModule =
        AppDataBaseModule(context)
}
