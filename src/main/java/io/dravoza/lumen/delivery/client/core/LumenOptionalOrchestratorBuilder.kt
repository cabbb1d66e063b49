/*
 * Each setter returns the builder, so calls chain; LumenOrchestratorBuilder implements them, and
 * LumenOptionalMeshBuilder adds mesh options on top.
 */
package io.dravoza.lumen.delivery.client.core

/**
 * Options of an orchestrator client, set in the builder's options block.
 */
interface LumenOptionalOrchestratorBuilder {
    fun deliveryClientKey(deliveryClientKey: String): LumenOptionalOrchestratorBuilder
    fun contentId(contentId: String): LumenOptionalOrchestratorBuilder
    fun orchestratorProperty(orchestratorProperty: String): LumenOptionalOrchestratorBuilder
    fun logLevel(logLevel: LumenLogLevel): LumenOptionalOrchestratorBuilder
    fun customerBundleId(customerBundleId: String): LumenOptionalOrchestratorBuilder
    fun proxyServer(proxyServer: String): LumenOptionalOrchestratorBuilder
    /**
     * The four SILC values are set together in one call, never one by one.
     */
    fun silcConfig(silcActivate: Boolean, silcUrl: String, silcSessionId: String, silcToken: String): LumenOptionalOrchestratorBuilder
    fun backendHost(backendHost: String): LumenOptionalOrchestratorBuilder
}
