/*
 * Gathers sections into one JSONObject and serialises it; registerSilcConfig adds the one section
 * this class offers, under the key silc.
 */
package io.dravoza.jericho.bridge

import org.json.JSONObject

internal class MaestroJsonBuilder {
    private val config = JSONObject()

    /**
     * A second call replaces the earlier silc object; returns this for chaining.
     */
    fun registerSilcConfig(conf: SilcConfig): MaestroJsonBuilder {
        config.apply {
            put("silc", JSONObject().apply {
                put("activate", conf.activate)
                put("url", conf.url)
                put("sessionId", conf.sessionId)
                put("token", conf.token)
            })
        }
        return this
    }

    fun build(): String? {
        // Nothing registered yields null rather than an empty JSON object.
        return if (config.length() > 0) {
            config.toString()
        } else null
    }
}
