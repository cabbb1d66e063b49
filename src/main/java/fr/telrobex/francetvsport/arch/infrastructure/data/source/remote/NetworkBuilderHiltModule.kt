/*
 * Provides the singleton HTTP stack: one OkHttpClient from the bound factory, three Retrofit
 * instances told apart by qualifier annotations, and a service proxy built from each. Each service
 * provider asks for its Retrofit by qualifier, so service, base URL and JSON converter stay
 * paired; without the qualifiers Dagger would see three conflicting Retrofit bindings. Yatta
 * decodes with kotlinx serialization through YattaJsonFactory, while the other two use Gson.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote

import dagger.Module
import dagger.Provides

import fr.telrobex.francetvsport.arch.application.ApiConfigFactory
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services.RetrofitConverterKotlinSerializationFactory
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services.YattaJsonFactory
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.OkHttpClientFactory
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.di.qualifiers.FtvEtVousRetrofit
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.di.qualifiers.PicRetrofit
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.di.qualifiers.YattaRetrofit
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.FtvEtVousService
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkBuilderHiltModule {
    /**
     * Scoped as singleton, so all three Retrofit instances share this one client and whatever pool
     * and interceptors the factory sets up.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient = okHttpClientFactory.create()

    @Provides
    @Singleton
    @YattaRetrofit
    fun providesYattaRetrofit(
        okHttpClient: OkHttpClient,
        apiConfigFactory: ApiConfigFactory
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so the configured
        // yattaBaseUrl must keep that form.
        return Retrofit.Builder()
            .baseUrl(apiConfigFactory.getApiConfig().yattaBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(RetrofitConverterKotlinSerializationFactory.create(YattaJsonFactory))
            .build()
    }

    @Provides
    @Singleton
    @PicRetrofit
    fun providesPicRetrofit(
        okHttpClient: OkHttpClient,
        apiConfigFactory: ApiConfigFactory
    ): Retrofit {
        // The base URL comes from the same ApiConfigFactory config as Yatta, but responses are
        // parsed with Gson instead of kotlinx serialization.
        return Retrofit.Builder()
            .baseUrl(apiConfigFactory.getApiConfig().picBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Unlike the other two, this base URL is fixed in code and not read from ApiConfigFactory, so
     * changing it needs a rebuild.
     */
    @Provides
    @Singleton
    @FtvEtVousRetrofit
    fun providesFtvEtVousRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://backoffice.example/api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * retrofit.create builds a proxy for the interface; being a singleton, the proxy is made once
     * and shared.
     */
    @Provides
    @Singleton
    fun providesYattaService(@YattaRetrofit retrofit: Retrofit) : YattaService {
        return retrofit.create(YattaService::class.java)
    }

    @Provides
    @Singleton
    fun providesFtvEtVousService(@FtvEtVousRetrofit retrofit: Retrofit) : FtvEtVousService {
        return retrofit.create(FtvEtVousService::class.java)
    }

    @Provides
    @Singleton
    fun providesArticlesService(@PicRetrofit retrofit: Retrofit) : ArticlesService {
        return retrofit.create(ArticlesService::class.java)
    }
}
