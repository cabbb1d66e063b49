/*
 * Holds the app id, signing secret, key id and optional advertising id that requests are built and
 * signed with.
 */
package fr.telrobex.dmp

import okhttp3.logging.HttpLoggingInterceptor

data class DMPConfig(
    val appId: String,
    val secret: String,
    val keyId: String,
    val advertisingId: String? = null,
    val userAgent: String? = null,
    val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
)
