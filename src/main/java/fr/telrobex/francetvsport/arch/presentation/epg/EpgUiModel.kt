/*
 * Wraps a single EpgStatus as the state the EPG screen renders.
 */
package fr.telrobex.francetvsport.arch.presentation.epg

data class EpgUiModel(
    val status: EpgStatus
)
