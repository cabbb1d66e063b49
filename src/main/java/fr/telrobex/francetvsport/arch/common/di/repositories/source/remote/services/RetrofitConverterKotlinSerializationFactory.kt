/*
 * Turns the format built by YattaJsonFactory.create() into a Retrofit Converter.Factory.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.services

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

object RetrofitConverterKotlinSerializationFactory {

    /**
     * The opt-in propagates, so callers such as ServicesModule.yattaService must be marked too;
     * the media type labels outgoing request bodies as application/json.
     */
    @ExperimentalSerializationApi
    fun create(jsonFactory: YattaJsonFactory): Converter.Factory =
        jsonFactory.create().asConverterFactory(
            contentType = "application/json".toMediaType()
        )
}
