/*
 * Collects an orchestrator client's settings in one mutable builder that plays every stage of the
 * pipe: playerInteractor, then options, then build with the manifest URL. Each setter stores its
 * value and returns this same builder. build records the URL, sets the shared SRLogger level and
 * hands off to buildInternal. playerInteractorBase is lateinit with no default, so reading it
 * before playerInteractor is called throws.
 */
package io.dravoza.lumen.delivery.client.core

import android.content.Context
import io.dravoza.jericho.bridge.buildInternal
import io.dravoza.lumen.delivery.client.core.internal.utils.SRLogger

/**
 * Builder for an orchestrator [LumenDeliveryClient]: the options of [LumenMeshBuilder] less the mesh's own.
 */
class LumenOrchestratorBuilder(val context: Context) : LumenPlayerInteractorBuilder<LumenOptionalPipe<LumenOptionalOrchestratorBuilder, LumenPipeFinisher<LumenDeliveryClient>>>,
        LumenOptionalPipe<LumenOptionalOrchestratorBuilder, LumenPipeFinisher<LumenDeliveryClient>>,
        LumenOptionalOrchestratorBuilder,
        LumenPipeFinisher<LumenDeliveryClient> {
    internal lateinit var playerInteractorBase: LumenPlayerInteractorBase
    internal var deliveryClientKey: String? = LumenDeliveryClient.defaultDCKey
    internal var orchestratorProperty: String? = null
    /**
     * DEBUG unless logLevel changes it; build copies it to SRLogger.
     */
    internal var logLevel: LumenLogLevel = LumenLogLevel.DEBUG
    internal var contentId: String? = null
    internal var customerBundleId: String? = null
    internal var backendHost: String? = null
    internal var proxyServer: String? = null
    internal var silcActivate: Boolean = false
    /**
     * The SILC strings start empty and stay so unless silcConfig is called.
     */
    internal var silcUrl: String = ""
    internal var silcSessionId: String = ""
    internal var silcToken: String = ""
    /**
     * Set only by build, from its manifest URL.
     */
    internal lateinit var url: String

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
        // In builds of any type other than debug and qa the call is ignored and the field stays
        // null.
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "qa") {
            this.customerBundleId = customerBundleId
        }
    }

    override fun proxyServer(proxyServer: String) = apply {
        this.proxyServer = proxyServer
    }

    override fun silcConfig(silcActivate: Boolean, silcUrl: String, silcSessionId: String, silcToken: String) = apply {
        this.silcActivate = silcActivate
        this.silcUrl = silcUrl
        this.silcSessionId = silcSessionId
        this.silcToken = silcToken
    }

    override fun backendHost(backendHost: String) = apply {
        // An empty host is ignored in every build; in builds of other types any host is ignored,
        // e.g. backendHost("h") there leaves null.
        if (backendHost.isNotEmpty() && (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "qa")) {
            this.backendHost = backendHost
        }
    }

    /**
     * Runs the block on this builder, so options set inside it land on the same fields.
     */
    override fun options(init: LumenOptionalOrchestratorBuilder.() -> Unit) = apply { this.init() }

    override fun build(manifestUrl: String): LumenDeliveryClient {
        this.url = manifestUrl
        // LOG_LEVEL is shared by all of SRLogger, so the last client built sets the level for
        // every client logging through it.
        SRLogger.LOG_LEVEL = this.logLevel
        return buildInternal()
    }
}
