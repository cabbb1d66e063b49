/*
 * Process-wide holder of a nullable public id, exposed as a read-only StateFlow; savePublicId
 * replaces it, and null clears it.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.dmp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the DMP public id.
 */
object UserPublicIdProvider {

    private val _publicId = MutableStateFlow<String?>(null)
    val publicId: StateFlow<String?> = _publicId

    fun savePublicId(publicId: String?) {
        _publicId.value = publicId
    }
}
