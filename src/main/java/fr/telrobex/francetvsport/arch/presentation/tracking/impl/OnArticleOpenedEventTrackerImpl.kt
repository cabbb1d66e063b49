/*
 * Reports an article opening by sending the ArticleOpenedEvent object to the EventTracker. No data
 * about the article is passed, so every opening sends the same event.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.tracking.ArticleOpenedEvent
import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.presentation.tracking.OnArticleOpenedEventTracker

class OnArticleOpenedEventTrackerImpl(private val tracker: EventTracker) : OnArticleOpenedEventTracker {
    override fun trackArticleOpenedEvent() {
        tracker.sendEvent(ArticleOpenedEvent)
    }

}
