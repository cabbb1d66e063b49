/*
 * Names the preferences file and key storing the hybrid tracking flag.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences

object HybridTrackersKeys {

    const val PREFERENCES_NAME = "prefs-user"
    const val AT_HYBRID_TRACKING_ALLOWED = "at_hybrid_tracking_allowed"
}
