package io.dravoza.lumen.delivery.client.core

/**
 * Options of a mesh client: those of the orchestrator and the mesh's own.
 */
interface LumenOptionalMeshBuilder : LumenOptionalOrchestratorBuilder {
    fun meshProperty(meshProperty: String): LumenOptionalMeshBuilder
    fun latency(latency: Int): LumenOptionalMeshBuilder
}
