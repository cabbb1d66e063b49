/*
 * Builds a Retrofit client rooted at ApiConfig.picBaseUrl over the injected OkHttpClient, decoding
 * JSON with a default Gson.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services

import fr.telrobex.francetvsport.arch.application.ApiConfig
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PicServiceProviderModule @Inject constructor(okHttpClient: OkHttpClient, apiConfig: ApiConfig) {

    /**
     * picBaseUrl must end in "/", or build() throws when instance is first read.
     */
    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(apiConfig.picBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
