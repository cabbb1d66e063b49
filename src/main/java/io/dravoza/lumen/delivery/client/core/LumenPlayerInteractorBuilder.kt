/*
 * First pipe step: takes the player interactor and returns the next step.
 */
package io.dravoza.lumen.delivery.client.core

interface LumenPlayerInteractorBuilder<T> {
    fun playerInteractor(playerInteractorBase: LumenPlayerInteractorBase): T
}
