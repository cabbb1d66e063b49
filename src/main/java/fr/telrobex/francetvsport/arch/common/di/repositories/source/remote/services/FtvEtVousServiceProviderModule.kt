/*
 * Builds a Retrofit client for the back-office API on a fixed base URL, over the given
 * OkHttpClient, decoding JSON with a default Gson.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FtvEtVousServiceProviderModule(okHttpClient: OkHttpClient) {

    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://backoffice.example/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

}
