/*
 * Exposes the four Retrofit service interfaces as lazy properties, each built on first read from
 * its own provider module over the single injected OkHttpClient and ApiConfig. Only the service
 * proxy is kept; the provider is discarded.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services

import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.ftvetvous.FtvEtVousService
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.pic.ArticlesService
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.results.WidgetsService
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.yatta.YattaService
import javax.inject.Inject
import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.OkHttpClient

class ServicesModule @Inject constructor(
    okHttpClient: OkHttpClient,
    apiConfig: ApiConfig
) {

    /**
     * Needed because this path reaches the experimental converter factory; anything reading
     * yattaService must opt in as well.
     */
    @ExperimentalSerializationApi
    val yattaService: YattaService by lazy {
        // Passes the RetrofitConverterKotlinSerializationFactory object itself, not a built
        // Converter.Factory.
        YattaServiceProviderModule(
            okHttpClient,
            RetrofitConverterKotlinSerializationFactory,
            apiConfig
        ).instance.create(YattaService::class.java)
    }
    val picService: ArticlesService by lazy {
        PicServiceProviderModule(okHttpClient, apiConfig)
            .instance.create(ArticlesService::class.java)
    }
    val widgetsService: WidgetsService by lazy {
        ResultsServiceProviderModule(okHttpClient, apiConfig)
            .instance.create(WidgetsService::class.java)
    }
    /**
     * The only provider built without ApiConfig, so its base URL cannot be changed through
     * configuration.
     */
    val ftvEtVousService: FtvEtVousService by lazy {
        FtvEtVousServiceProviderModule(okHttpClient)
            .instance.create(FtvEtVousService::class.java)
    }
}
