/*
 * Pairs a sport with a broadcast flow and a selection flag for the presentation layer.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

import fr.telrobex.francetvsport.arch.domain.entities.Sport
import fr.telrobex.francetvsport.arch.domain.entities.videos.BroadcastFlow

/**
 * Only isSelected is a var, so selection can change without copying the model.
 */
data class BroadcastFlowUiModel(val sport: Sport, val broadcastFlow: BroadcastFlow, var isSelected: Boolean)
