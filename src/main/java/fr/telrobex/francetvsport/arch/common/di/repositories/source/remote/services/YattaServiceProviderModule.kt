/*
 * Supplies the Retrofit client for the Yatta API. It combines the injected OkHttpClient,
 * ApiConfig's Yatta base URL and a converter that the injected factory builds from
 * YattaJsonFactory.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services

import fr.telrobex.francetvsport.arch.application.ApiConfig
import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Inject

class YattaServiceProviderModule @Inject constructor(
    okHttpClient: OkHttpClient,
    factory: RetrofitConverterKotlinSerializationFactory,
    apiConfig: ApiConfig
) {

    @ExperimentalSerializationApi
    val instance: Retrofit by lazy {
        val converterFactory = factory.create(YattaJsonFactory)
        Retrofit.Builder()
            .baseUrl(apiConfig.yattaBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
    }
}
