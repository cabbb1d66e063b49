package io.dravoza.lumen.delivery.client.core

/**
 * The delivery client's hold on the player: who drives the player's bandwidth estimate.
 */
interface LumenPlayerInteractorWrapperInterface {
    fun setBandwidthDriver(driver: Driver)

    enum class Driver {
        PLAYER,
        MESH
    }
}
