/*
 * Collects delivery-client settings through chained setters, each returning this same builder,
 * then builds a mesh client from a manifest URL. The class implements every stage interface
 * itself, so a caller moves from the player-interactor step, through the optional settings, to the
 * finisher. playerInteractor must be called before build, because playerInteractorBase is lateinit
 * and has no default.
 */
package io.dravoza.lumen.delivery.client.core

import android.content.Context
import android.content.pm.PackageManager
import io.dravoza.jericho.bridge.buildInternal
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger
import org.json.JSONException

/**
 * Builder for a mesh [LumenDeliveryClient].
 */
class LumenMeshBuilder(val context: Context) : LumenPlayerInteractorBuilder<LumenOptionalPipe<LumenOptionalMeshBuilder, LumenPipeFinisher<LumenDeliveryClient>>>,
        LumenOptionalPipe<LumenOptionalMeshBuilder, LumenPipeFinisher<LumenDeliveryClient>>,
        LumenOptionalMeshBuilder,
        LumenPipeFinisher<LumenDeliveryClient> {
    internal lateinit var playerInteractorBase: LumenPlayerInteractorBase
    internal var deliveryClientKey: String? = null
    internal var orchestratorProperty: String? = null
    internal var logLevel: LumenLogLevel = LumenLogLevel.DEBUG
    internal var contentId: String? = null
    internal var customerBundleId: String? = null
    internal var backendHost: String? = null
    internal var proxyServer: String? = null
    internal var meshProperty: String? = null
    /**
     * Default latency. The setter narrows Int to Short, so values above 32767 wrap: 40000 becomes
     * -25536.
     */
    internal var latency: Short = 30
    internal var silcActivate: Boolean = false
    /**
     * The three SILC strings stay empty until silcConfig replaces all four SILC settings together.
     */
    internal var silcUrl: String = ""
    internal var silcSessionId: String = ""
    internal var silcToken: String = ""
    /**
     * Assigned only by build, from its manifestUrl argument.
     */
    internal lateinit var url: String

    /**
     * Seeds the key from the client's shared default, so an unset key still has a value.
     * deliveryClientKey overrides it.
     */
    init {
        this.deliveryClientKey = LumenDeliveryClient.defaultDCKey
    }

    override fun playerInteractor(playerInteractorBase: LumenPlayerInteractorBase) = apply {
        this.playerInteractorBase = playerInteractorBase
    }

    override fun deliveryClientKey(deliveryClientKey: String) = apply {
        this.deliveryClientKey = deliveryClientKey
    }

    override fun contentId(contentId: String) = apply {
        this.contentId = contentId
    }

    override fun orchestratorProperty(orchestratorProperty: String) = apply {
        this.orchestratorProperty = orchestratorProperty
    }

    override fun logLevel(logLevel: LumenLogLevel) = apply {
        this.logLevel = logLevel
    }

    override fun customerBundleId(customerBundleId: String) = apply {
        // Only the debug and qa build types keep the bundle ID. In any other build the call is
        // ignored and the field stays null.
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "qa") {
            this.customerBundleId = customerBundleId
        }
    }

    override fun proxyServer(proxyServer: String) = apply {
        this.proxyServer = proxyServer
    }

    override fun meshProperty(meshProperty: String) = apply {
        this.meshProperty = meshProperty
    }

    override fun latency(latency: Int) = apply {
        this.latency = latency.toShort()
    }

    override fun silcConfig(silcActivate: Boolean, silcUrl: String, silcSessionId: String, silcToken: String) = apply {
        this.silcActivate = silcActivate
        this.silcUrl = silcUrl
        this.silcSessionId = silcSessionId
        this.silcToken = silcToken
    }

    override fun backendHost(backendHost: String) = apply {
        // Empty hosts are ignored as well, so a blank value never replaces an earlier one.
        if (backendHost.isNotEmpty() && (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "qa")) {
            this.backendHost = backendHost
        }
    }

    /**
     * Runs the lambda with this builder as its receiver, so settings made inside it land on the
     * same fields. The builder is returned, ready for build.
     */
    override fun options(init: LumenOptionalMeshBuilder.() -> Unit) = apply { this.init() }

    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    override fun build(manifestUrl: String): LumenDeliveryClient {
        this.url = manifestUrl
        // The level is written to the shared logger only at build time. Changing logLevel after
        // build has no effect, and the most recent build sets the level for all logging.
        SRLogger.LOG_LEVEL = this.logLevel
        return buildInternal()
    }
}
