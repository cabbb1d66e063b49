/*
 * Holds the login state as a StateFlow that starts false and exposes it read-only. update replaces
 * the value, and setting a value equal to the current one emits nothing new.
 */
package fr.telrobex.francetvsport.arch.infrastructure.auth

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class AuthenticationStateProvider @Inject constructor() {
    private val _isUserLoggedIn = MutableStateFlow(false)
    val isUserLoggedIn: StateFlow<Boolean> = _isUserLoggedIn.asStateFlow()

    fun update(isLoggedIn: Boolean) {
        _isUserLoggedIn.value = isLoggedIn
    }
}
