/*
 * Tells Hilt which concrete class to inject wherever each data-source interface is requested, and
 * includes DataSourceBuilderHiltModule so its review cache joins the same graph. The @Binds
 * methods are abstract and never called; Dagger reads their parameter and return types to route
 * each request.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source

import dagger.Binds
import dagger.Module

import fr.telrobex.francetvsport.arch.infrastructure.data.source.realtime.RealTimeDatabaseDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.realtime.RealTimeDatabaseDataSourceImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.CguDataSourceImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig.FirebaseRemoteConfigRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsRemoteDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaRemoteDataSource

@Module(includes = [DataSourceBuilderHiltModule::class])
abstract class DataSourceHiltModule {
    /**
     * Requests for FirebaseRemoteConfigDataSource receive FirebaseRemoteConfigRemoteDataSource.
     */
    @Binds
    abstract fun bindsFirebaseRemoteConfigDataSource(impl: FirebaseRemoteConfigRemoteDataSource): FirebaseRemoteConfigDataSource

    @Binds
    abstract fun bindsYattaDataSource(yattaRemoteDataSource: YattaRemoteDataSource): YattaDataSource

    @Binds
    abstract fun bindsCguDataSource(cguDataSourceImpl: CguDataSourceImpl): CguDataSource

    @Binds
    abstract fun bindsWidgetsDataSource(widgetsRemoteDataSource: WidgetsRemoteDataSource): WidgetsDataSource

    /**
     * Each bound implementation needs an injectable constructor or its own provider, or the graph
     * fails to build.
     */
    @Binds
    abstract fun bindsRealTimeDatabaseDataSource(realTimeDatabaseDataSource: RealTimeDatabaseDataSourceImpl): RealTimeDatabaseDataSource
}
