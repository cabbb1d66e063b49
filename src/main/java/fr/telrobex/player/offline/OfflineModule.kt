package fr.telrobex.player.offline

import android.content.Context

/**
 * Provides what offline playback reads.
 */
interface OfflineModule {
    fun getOfflineProvider(context: Context): FtvOfflineProvider?
}
