/*
 * Builds a Retrofit client rooted at ApiConfig.boDataBaseUrl over the injected OkHttpClient,
 * decoding with the shared GsonUtils.gson rather than the default Gson used by the Pic and
 * back-office providers.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services

import fr.telrobex.francetvsport.arch.application.ApiConfig
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.GsonUtils
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ResultsServiceProviderModule @Inject constructor(okHttpClient: OkHttpClient, apiConfig: ApiConfig) {

    /**
     * Retrofit rejects a base URL not ending in "/", so a bad boDataBaseUrl fails here on first
     * read, not at injection.
     */
    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(apiConfig.boDataBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson))
            .build()
    }

}
