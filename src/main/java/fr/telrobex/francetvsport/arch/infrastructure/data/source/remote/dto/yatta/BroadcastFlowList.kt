/*
 * Groups ContentYatta items under a nullable label and type for kotlinx.serialization.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.yatta

import kotlinx.serialization.Serializable

@Serializable
class BroadcastFlowList(val label: String?, val type: String?, val items: List<ContentYatta>)
