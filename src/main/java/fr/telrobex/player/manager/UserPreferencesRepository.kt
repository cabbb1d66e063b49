/*
 * Adds a clear operation, taking a Context, to track persistence.
 */
package fr.telrobex.player.manager

import android.content.Context

interface UserPreferencesRepository: TracksRepository {
    fun clear(context: Context)
}
