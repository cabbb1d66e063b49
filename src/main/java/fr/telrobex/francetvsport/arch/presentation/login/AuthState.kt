package fr.telrobex.francetvsport.arch.presentation.login

import fr.telrobex.login.core.data.event.EventState

/**
 * The app's reading of the login library's last event, given whether the app already saw the
 * person as connected.
 */
enum class AuthState {
    SIGNED_UP,
    LOGGED_IN,
    ALREADY_LOGGED_IN,
    LOGGED_OUT,
    UNKNOWN;

    companion object {
        fun getCurrentState(isConnected: Boolean, currentState: EventState?): AuthState =
            when (currentState) {
                EventState.AUTHENTICATED_AT_REASSUREMENT -> if (isConnected) ALREADY_LOGGED_IN else SIGNED_UP
                EventState.AUTHENTICATED,
                EventState.AUTHENTICATED_AT_KEEP_ME_LOOGED -> if (isConnected) ALREADY_LOGGED_IN else LOGGED_IN
                EventState.NOT_AUTHENTICATED,
                EventState.TOKEN_EXPIRED_REDIRECT_NOW,
                EventState.TOKEN_EXPIRED_REDIRECT_LATER -> if (isConnected) LOGGED_OUT else UNKNOWN
                EventState.UNWANTED_LOGIN, null -> UNKNOWN
            }
    }
}
