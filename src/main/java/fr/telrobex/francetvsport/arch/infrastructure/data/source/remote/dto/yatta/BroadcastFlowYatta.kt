package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

/**
 * A broadcast flow entry: its url and its value.
 */
data class BroadcastFlowYatta constructor(
    val url: String,
    val value: String,
)
