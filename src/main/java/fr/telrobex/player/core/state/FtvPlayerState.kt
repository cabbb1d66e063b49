/*
 * Lists the six lifecycle states of the player, with one predicate per state that is true only
 * when the value is exactly that constant.
 */
package fr.telrobex.player.core.state

import fr.telrobex.player.util.InternalApi

@InternalApi
enum class FtvPlayerState {
    CREATED, READY, LOADING, LOADED, PLAYING, ERROR;

    fun isCreated(): Boolean {
        return this == CREATED
    }

    fun isReady(): Boolean {
        return this == READY
    }

    fun isLoading(): Boolean {
        return this == LOADING
    }

    fun isLoaded(): Boolean {
        return this == LOADED
    }

    fun isPlaying(): Boolean {
        return this == PLAYING
    }

    fun isError(): Boolean {
        return this == ERROR
    }
}
