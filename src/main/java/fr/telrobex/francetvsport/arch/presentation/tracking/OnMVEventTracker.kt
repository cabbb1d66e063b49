/*
 * Declares one article event whose variables are free-form string key-value pairs.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

interface OnMVEventTracker {
    fun trackMVArticleEvent(
        variables: Map<String, String>
    )
}
