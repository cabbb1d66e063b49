package fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.remoteConfig

/**
 * The tag is file-private, so nothing outside this file can reference it.
 */
private const val TAG = "FETCHING_FROM_FIREBASE"
