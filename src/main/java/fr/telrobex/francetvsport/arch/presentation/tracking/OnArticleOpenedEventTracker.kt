/*
 * Declares one argument-free call for recording that an article was opened.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking

interface OnArticleOpenedEventTracker {
    fun trackArticleOpenedEvent()
}
