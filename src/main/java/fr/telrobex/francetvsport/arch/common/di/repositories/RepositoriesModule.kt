/*
 * Builds the app's repositories by hand from two injected modules, one supplying remote data
 * sources and one supplying the database and its DAOs. Each val is a `by lazy` property, so a
 * repository and the whole mapper graph behind it are built only on first read and then reused for
 * the life of this module instance. Repositories that are never read are never built. Mappers are
 * created fresh inside each lazy block rather than shared between repositories. Two more
 * repositories arrive by field injection instead of being built here.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories

import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.di.repositories.source.RemoteDataSourcesModule
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesPagedListRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ArticlesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.CguRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ClipsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.CollectionRepository
import fr.telrobex.francetvsport.arch.domain.repositories.DrawerSportsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.EpgRepository
import fr.telrobex.francetvsport.arch.domain.repositories.EventsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.FavoriteSportRepository
import fr.telrobex.francetvsport.arch.domain.repositories.LiveSubscriptionRepository
import fr.telrobex.francetvsport.arch.domain.repositories.LivesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.MentionsLegalesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysPagedListRepository
import fr.telrobex.francetvsport.arch.domain.repositories.ReplaysRepository
import fr.telrobex.francetvsport.arch.domain.repositories.SauvegardesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.UserPreferencesRepository
import fr.telrobex.francetvsport.arch.domain.repositories.VideoDetailRepository
import fr.telrobex.francetvsport.arch.domain.repositories.WidgetsRepository
import fr.telrobex.francetvsport.arch.domain.repositories.debugging.AppMetaDataRepository
import fr.telrobex.francetvsport.arch.domain.repositories.review.InAppReviewRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.cgu.CguMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.DataEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.EventTabConfigurationMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.LiveStaticsMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.OlympicSportMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.OlympicsVideosEpgMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportEventMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportFilterEpgMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.SportMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.mentionslegales.MentionsLegalesMapper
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
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.BroadcastFlowYattaMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.CategoryMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ClipMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.CollectionMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ImageYattaMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.LiveListMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.LiveMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.yatta.ReplayMapper
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.ArticlesPagedListRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.ArticlesRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.CguRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.ClipsRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.DrawerSportsRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.EpgRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.FavoriteSportSportRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LiveSubscriptionRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LivesRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.LoginRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.MentionsLegalesRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.ReplaysPagedListRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.ReplaysRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.SauvegardesRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.VideoDetailRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.WidgetsRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.debugging.AppMetaDataRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.debugging.AppMetaDataSourceImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.olympics.CollectionRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.repositories.olympics.EventsRepositoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.LiveSubscriptionLocalDataSource
import fr.telrobex.francetvsport.arch.presentation.util.TimeStampHelper

import javax.inject.Inject

class RepositoriesModule @Inject constructor(
    remoteDataSourcesModule: RemoteDataSourcesModule,
    appDataBaseModule: AppDataBaseModule
) {
    /**
     * Filled by field injection after the constructor returns; reading it before the injector has
     * run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var inAppReviewRepository: InAppReviewRepository

    /**
     * Injected the same way as inAppReviewRepository, so it also cannot be read before injection
     * completes.
     */
    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    /**
     * Kotlin's default lazy mode synchronizes the initializer, so two threads reading this at the
     * same time for the first time still get a single instance.
     */
    val livesRepository: LivesRepository by lazy {
        // Arguments are positional and follow the constructor order: remote source, list mapper,
        // single-item mapper, image mapper, then a subscription data source. LiveListMapper wraps
        // its own LiveMapper, so this block creates two LiveMapper instances, each with separate
        // image and category mappers.
        LivesRepositoryImpl(
            remoteDataSourcesModule.liveYattaRemoteDataSource,
            LiveListMapper(LiveMapper(ImageYattaMapperImpl(), CategoryMapper())),
            LiveMapper(ImageYattaMapperImpl(), CategoryMapper()),
            ImageYattaMapperImpl(),
            LiveSubscriptionLocalDataSource(
                appDataBaseModule.dataBase.liveSubscriptionDao()
            )
        )
    }

    val replaysRepository: ReplaysRepository by lazy {
        // Reads from the same liveYattaRemoteDataSource as livesRepository and also takes the
        // video DAO. The same DAO accessor feeds clipsRepository, replaysPagedListRepository and
        // sauvegardesRepository.
        ReplaysRepositoryImpl(
            remoteDataSourcesModule.liveYattaRemoteDataSource,
            ReplayMapper(ImageYattaMapperImpl(), CategoryMapper()),
            appDataBaseModule.dataBase.videoEntityDao()
        )
    }

    val videoDetailRepository: VideoDetailRepository by lazy {
        // One image mapper shared by the three video mappers
        val imageMapper = ImageYattaMapperImpl()
        // The three video mappers share imageMapper, but each still gets its own CategoryMapper
        // instance.
        VideoDetailRepositoryImpl(
            remoteDataSourcesModule.liveYattaRemoteDataSource,
            LiveMapper(imageMapper, CategoryMapper()),
            ClipMapper(imageMapper, CategoryMapper()),
            ReplayMapper(imageMapper, CategoryMapper())
        )
    }
    val replaysPagedListRepository: ReplaysPagedListRepository by lazy {
        // Unlike replaysRepository, this takes the data source's client rather than the data
        // source itself, together with a ReplayMapper and the video DAO.
        ReplaysPagedListRepositoryImpl(
            remoteDataSourcesModule.liveYattaRemoteDataSource.client,
            ReplayMapper(ImageYattaMapperImpl(), CategoryMapper()),
            appDataBaseModule.dataBase.videoEntityDao()
        )
    }

    /**
     * None of the nested article mappers below are created until this property is first read.
     */
    val articlesRepository: ArticlesRepository by lazy {
        // Takes three separately built mapper graphs: a ZoningMapperImpl wrapping an
        // ArticleMapperImpl, a standalone ArticleMapperImpl, and an ArticleDetailMapperImpl that
        // nests yet another ArticleMapperImpl. Every ArticleMapperImpl here lists its seven
        // sub-mappers in the same positional order: author, program, tag, topic, media wrapping a
        // ratio mapper, context, tracker. A change to that constructor must be repeated in all
        // three places in this block and once more in articlesPagedListRepository.
        ArticlesRepositoryImpl(
            remoteDataSourcesModule.articlesRemoteDataSource,
            ZoningMapperImpl(
                ArticleMapperImpl(
                    AuthorMapperImpl(),
                    ProgramMapperImpl(),
                    ArticleTagMapperImpl(),
                    TopicMapperImpl(),
                    ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                    ArticleContextMapperImpl(),
                    TrackerMapperImpl()
                )
            ),
            ArticleMapperImpl(
                AuthorMapperImpl(),
                ProgramMapperImpl(),
                ArticleTagMapperImpl(),
                TopicMapperImpl(),
                ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                ArticleContextMapperImpl(),
                TrackerMapperImpl()
            ),
            ArticleDetailMapperImpl(
                AuthorMapperImpl(),
                ProgramMapperImpl(),
                ArticleTagMapperImpl(),
                TopicMapperImpl(),
                ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                ArticleContextMapperImpl(),
                ArticleTaxonomyMapperImpl(),
                ArticleMapperImpl(
                    AuthorMapperImpl(),
                    ProgramMapperImpl(),
                    ArticleTagMapperImpl(),
                    TopicMapperImpl(),
                    ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                    ArticleContextMapperImpl(),
                    TrackerMapperImpl()
                ),
                ArticleComponentMapperImpl(),
                TrackerMapperImpl()
            ),
            appDataBaseModule.dataBase.articleEntityDao()
        )
    }
    val articlesPagedListRepository: ArticlesPagedListRepository by lazy {
        // Like replaysPagedListRepository, this takes the data source's client rather than the
        // data source. It shares the article DAO accessor with articlesRepository and
        // sauvegardesRepository.
        ArticlesPagedListRepositoryImpl(
            remoteDataSourcesModule.articlesRemoteDataSource.client,
            ArticleMapperImpl(
                AuthorMapperImpl(),
                ProgramMapperImpl(),
                ArticleTagMapperImpl(),
                TopicMapperImpl(),
                ArticleMediaMapperImpl(MediaRatioMapperImpl()),
                ArticleContextMapperImpl(),
                TrackerMapperImpl()
            ),
            appDataBaseModule.dataBase.articleEntityDao()
        )
    }

    val clipsRepository: ClipsRepository by lazy {
        // Needs both a ClipMapper and a ReplayMapper. Each one gets its own ImageYattaMapperImpl
        // and CategoryMapper, unlike the shared image mapper in videoDetailRepository.
        ClipsRepositoryImpl(
            remoteDataSourcesModule.liveYattaRemoteDataSource,
            ClipMapper(ImageYattaMapperImpl(), CategoryMapper()),
            ReplayMapper(ImageYattaMapperImpl(), CategoryMapper()),
            appDataBaseModule.dataBase.videoEntityDao()
        )
    }

    val widgetsRepository: WidgetsRepository by lazy {
        // Only the widgets data source is passed; no mapper or database access is wired in.
        WidgetsRepositoryImpl(
            remoteDataSourcesModule.widgetsDataSource
        )
    }

    val drawerSportsRepository: DrawerSportsRepository by lazy {
        // SportMapperImpl and SportEventMapperImpl each receive their own DataEventMapperImpl. A
        // new CoroutineScopeProvider is created here and handed only to this repository, so no
        // other object built in this module shares that scope.
        DrawerSportsRepositoryImpl(
            remoteDataSourcesModule.fireBaseDataSource,
            SportMapperImpl(DataEventMapperImpl()),
            SportEventMapperImpl(
                LiveStaticsMapperImpl(),
                DataEventMapperImpl()
            ),
            CoroutineScopeProvider()
        )
    }

    val cguRepository: CguRepository by lazy {
        // Pairs the CGU data source with a CguMapper that takes no dependencies.
        CguRepositoryImpl(
            remoteDataSourcesModule.cguDataSource,
            CguMapper()
        )
    }

    val mentionsLegalesRepository: MentionsLegalesRepository by lazy {
        // Same shape as cguRepository: one data source and one dependency-free mapper.
        MentionsLegalesRepositoryImpl(
            remoteDataSourcesModule.mentionsLegalesDataSource,
            MentionsLegalesMapper()
        )
    }

    val liveSubscriptionRepository: LiveSubscriptionRepository by lazy {
        // Builds its own LiveSubscriptionLocalDataSource over liveSubscriptionDao().
        // livesRepository and epgRepository each build another one over the same DAO accessor, so
        // once all three are read there are three data-source objects. Anything they need to share
        // has to go through the DAO.
        LiveSubscriptionRepositoryImpl(
            LiveSubscriptionLocalDataSource(
                appDataBaseModule.dataBase.liveSubscriptionDao()
            )
        )
    }

    /**
     * Declared with the concrete LoginRepositoryImpl type, so callers get the class itself rather
     * than a domain interface. It reads the same fireBaseDataSource used by drawerSportsRepository
     * and eventsRepository.
     */
    val loginRepository: LoginRepositoryImpl by lazy {
        LoginRepositoryImpl(
            remoteDataSourcesModule.fireBaseDataSource
        )
    }

    val favoriteSportRepository: FavoriteSportRepository by lazy {
        // The source handed over is the module's favoriteSportLocalDataSource property; no mapper
        // is involved.
        FavoriteSportSportRepositoryImpl(
            remoteDataSourcesModule.favoriteSportLocalDataSource
        )
    }

    val eventsRepository: EventsRepository by lazy {
        // All four mappers take no dependencies and are passed positionally in the order
        // EventsRepositoryImpl's constructor declares.
        EventsRepositoryImpl(
            remoteDataSourcesModule.fireBaseDataSource,
            OlympicSportMapperImpl(),
            EventTabConfigurationMapperImpl(),
            OlympicsVideosEpgMapperImpl(),
            SportFilterEpgMapperImpl()
        )
    }
    val collectionRepository: CollectionRepository by lazy {
        // CollectionMapper receives a ClipMapper first and a LiveMapper second. Each has its own
        // image and category mappers.
        CollectionRepositoryImpl(
            remoteDataSourcesModule.liveYattaRemoteDataSource,
            CollectionMapper(
                ClipMapper(ImageYattaMapperImpl(), CategoryMapper()),
                LiveMapper(
                    ImageYattaMapperImpl(),
                    CategoryMapper()
                )
            )
        )
    }

    val epgRepository: EpgRepository by lazy {
        // One image mapper shared by the replay and live mappers
        val imageMapper = ImageYattaMapperImpl()
        // Besides the shared-image video mappers, it receives a BroadcastFlowYattaMapper, a
        // separate LiveSubscriptionLocalDataSource and TimeStampHelper.DateTimeStampHelper. The
        // helper is referenced as a value, not constructed here.
        EpgRepositoryImpl(
            remoteDataSourcesModule.liveYattaRemoteDataSource,
            ReplayMapper(imageMapper, CategoryMapper()),
            LiveMapper(imageMapper, CategoryMapper()),
            BroadcastFlowYattaMapper(),
            LiveSubscriptionLocalDataSource(
                appDataBaseModule.dataBase.liveSubscriptionDao()
            ),
            TimeStampHelper.DateTimeStampHelper
        )
    }

    val appMetaDataRepository: AppMetaDataRepository by lazy {
        // AppMetaDataSourceImpl is created here with no arguments and is handed only to this
        // repository.
        AppMetaDataRepositoryImpl(
            AppMetaDataSourceImpl()
        )
    }

    //######## Local ##################################################

    val sauvegardesRepository: SauvegardesRepository by lazy {
        // Takes only the article and video DAOs and no remote source. Those same DAO accessors
        // also feed the article, replay and clip repositories above.
        SauvegardesRepositoryImpl(
            appDataBaseModule.dataBase.articleEntityDao(),
            appDataBaseModule.dataBase.videoEntityDao()
        )
    }
}
