/*
 * Paging cursor decoded from JSON, holding current, next and last positions plus counts.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, next and last have no default, so their keys are required, though
 * null is accepted.
 */
@Serializable
data class CursorYatta(
    var current: Int = 0,
    var next: Int?,
    var last: Int?,
    var count: Int = 0,
    var totalCount: Int = 0,
    var type: String = "",
)
