/*
 * Keeps the URL prefixes whose responses the HTTP client marks as not storable in its cache.
 */
package fr.telrobex.francetvsport.arch.common.di.repositories.source.remote.tools

import fr.telrobex.francetvsport.arch.application.ApiConfig
import javax.inject.Inject

class NoCacheUrlList
@Inject
constructor(
    val apiConfig: ApiConfig
) {
    private val URLS = listOf(
        apiConfig.yattaBaseUrl + "generic/taxonomy/sport/directs?platform=apps"
    )

    // Matching is by prefix, so the listed URL with extra query parameters appended still matches.
    fun has(url: String): Boolean = URLS.any { url.startsWith(it) }
}
