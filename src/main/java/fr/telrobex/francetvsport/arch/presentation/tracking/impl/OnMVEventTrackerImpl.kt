/*
 * Sends article events through the EventTracker, pairing the caller's variables with a test name
 * and a creation value that are fixed for this class.
 */
package fr.telrobex.francetvsport.arch.presentation.tracking.impl

import fr.telrobex.francetvsport.arch.domain.tracking.EventTracker
import fr.telrobex.francetvsport.arch.domain.tracking.MVEvent
import fr.telrobex.francetvsport.arch.presentation.tracking.OnMVEventTracker

class OnMVEventTrackerImpl(private val tracker: EventTracker) : OnMVEventTracker {
    override fun trackMVArticleEvent(variables: Map<String, String>) {
        tracker.sendEvent(
            MVEvent(
                testName = ARTICLE_NAME,
                creation = ARTICLE_CREATION,
                variables = variables
            )
        )
    }

    /**
     * Both values are constants, so every event sent here differs only in the variables map, which
     * is forwarded unchanged, whether it is empty or not.
     */
    private companion object {
        private const val ARTICLE_NAME = "hp_mea_articles"
        private const val ARTICLE_CREATION = "bloc_article_first"
    }
}
