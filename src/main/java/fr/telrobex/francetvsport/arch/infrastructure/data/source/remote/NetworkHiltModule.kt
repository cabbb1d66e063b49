/*
 * Binds the cache and HTTP client factory interfaces to their implementations and includes
 * NetworkBuilderHiltModule, so installing this module also brings in its providers.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote

import dagger.Binds
import dagger.Module

import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.OkHttpClientFactory
import fr.telrobex.francetvsport.arch.common.di.repositories.source.tools.OkHttpClientFactoryImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalCache
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalCacheImpl

@Module(
    includes = [
        NetworkBuilderHiltModule::class
    ],
)
abstract class NetworkHiltModule {
    @Binds
    abstract fun bindsLocalCache(localCacheImpl: LocalCacheImpl): LocalCache

    /**
     * providesOkHttpClient asks for OkHttpClientFactory, so this binding must stay for the shared
     * client to be built.
     */
    @Binds
    abstract fun bindsOkHttpClientFactory(okHttpClientFactoryImpl: OkHttpClientFactoryImpl): OkHttpClientFactory
}
