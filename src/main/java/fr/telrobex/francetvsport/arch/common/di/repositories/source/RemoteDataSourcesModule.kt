/*
 * Builds data sources on demand, mostly from the service clients of ServicesModule, and keeps each
 * one for the life of the module after its first read. Most remote sources receive the same
 * file-level coroutineDispatcherProvider from RemoteDataSourcesModuleKt. The favorite-sport source
 * instead draws a DAO from the database that AppDataBaseModule builds for the application. That
 * database module is itself lazy, so nothing about it is created until that source is first read.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source

import android.app.Application
import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import fr.telrobex.francetvsport.arch.application.CoroutineScopeProvider
import fr.telrobex.francetvsport.arch.common.di.repositories.source.local.AppDataBaseModule
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services.ServicesModule
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.db.FavoriteSportLocalDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSourceImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.MentionsLegalesDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.MentionsLegalesDataSourcesImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesPicRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigProvider
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource
import javax.inject.Inject
import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
class RemoteDataSourcesModule @Inject constructor(
    private val application: Application,
    servicesModule: ServicesModule
) {

    /**
     * Kept private and lazy, so the database is only built when favoriteSportLocalDataSource first
     * asks for its DAO.
     */
    private val appDataBaseModule: AppDataBaseModule by lazy {
        AppDataBaseModule(application)
    }

    /**
     * servicesModule is a plain constructor parameter, not a property; the lazy lambdas capture
     * it, so the module keeps that reference until each source is built.
     */
    val liveYattaRemoteDataSource: YattaRemoteDataSource by lazy {
        YattaRemoteDataSource(
            client = servicesModule.yattaService,
            coroutineDispatcherProvider = coroutineDispatcherProvider
        )
    }

    val articlesRemoteDataSource: ArticlesPicRemoteDataSource by lazy {
        ArticlesPicRemoteDataSource(
            client = servicesModule.picService,
            coroutineDispatcherProvider = coroutineDispatcherProvider
        )
    }

    /**
     * Exposed through the WidgetsDataSource interface, so callers see only that type and not the
     * WidgetsRemoteDataSource implementation.
     */
    val widgetsDataSource: WidgetsDataSource by lazy {
        WidgetsRemoteDataSource(
            client = servicesModule.widgetsService,
            coroutineDispatcherProvider = coroutineDispatcherProvider
        )
    }

    val cguDataSource : CguDataSource by lazy {
        CguDataSourceImpl(
            ftvEtVousService = servicesModule.ftvEtVousService,
            coroutineDispatcherProvider = coroutineDispatcherProvider
        )
    }

    /**
     * Unlike the other remote sources it gets no coroutineDispatcherProvider, and it reads the
     * same ftvEtVousService property as cguDataSource.
     */
    val mentionsLegalesDataSource : MentionsLegalesDataSource by lazy {
        MentionsLegalesDataSourcesImpl(
            ftvEtVousService = servicesModule.ftvEtVousService
        )
    }

    /**
     * Its ApiConfigFactory and FirebaseRemoteConfigProvider are created inline on first read, from
     * the application context, rather than taken from ServicesModule.
     */
    val fireBaseDataSource : FirebaseRemoteConfigDataSource by lazy {
        FirebaseRemoteConfigRemoteDataSource(
            apiConfigFactory = ApiConfigFactory(context = application.applicationContext),
            coroutineDispatcherProvider = coroutineDispatcherProvider,
            firebaseRemoteConfigProvider = FirebaseRemoteConfigProvider()
        )
    }

    /**
     * With no declared type, its type is inferred as FavoriteSportLocalDataSource; it also gets a
     * new CoroutineScopeProvider of its own.
     */
    val favoriteSportLocalDataSource by lazy {
        FavoriteSportLocalDataSource(
            thematicDao = appDataBaseModule.dataBase.thematicDao(),
            coroutineScopeProvider = CoroutineScopeProvider()
        )
    }

}
