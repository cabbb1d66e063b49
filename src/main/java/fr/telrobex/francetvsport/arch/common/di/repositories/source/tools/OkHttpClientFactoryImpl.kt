/*
 * Builds an OkHttpClient by running a fresh OkHttpClient.Builder through three configuration steps
 * inherited from OkHttpClientFactory, then building it. The constructor passes its four
 * dependencies straight to the base class, where those steps can use them.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.tools

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.helper.NetworkStateHelper
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.NoCacheUrlList
import fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools.OkHttpClientFactory
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.cache.LocalHttpCache

import javax.inject.Inject

import okhttp3.OkHttpClient

class OkHttpClientFactoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    networkStateHelper: NetworkStateHelper,
    localHttpCache: LocalHttpCache,
    noCacheUrlList: NoCacheUrlList
) : OkHttpClientFactory(context, networkStateHelper, localHttpCache, noCacheUrlList) {

    /**
     * Each call starts from a new builder, so every call returns a separate client. The steps run
     * in this order: timeout, cache, then client-server communication.
     */
    override fun create(): OkHttpClient =
        OkHttpClient.Builder()
            .configureTimeout()
            .setCache()
            .configureClientServerCommunication()
            .build()

}
