/*
 * Marks the steps of video initialization that are reported through VideoInitEvent. Every case is
 * a singleton object except FIRST_IMPRESSION.
 */
package fr.telrobex.player.tracking.tracker

import fr.telrobex.player.util.InternalApi

@InternalApi
sealed class VideoInitEventType {
    object VIDEO_SET : VideoInitEventType()
    object GEOLOC_START : VideoInitEventType()
    object GATEWAY_START : VideoInitEventType()
    object BROADCAST_TIME_START : VideoInitEventType()
    object TOKENIZER_START : VideoInitEventType()
    object TOKENIZER_END : VideoInitEventType()
    object DAI_RETRIEVER_START : VideoInitEventType()
    object PATH_VALIDER_START : VideoInitEventType()
    object VIDEO_START : VideoInitEventType()
    /**
     * This is the only case carrying data, so each report creates a new instance holding the start
     * position.
     */
    class FIRST_IMPRESSION(val startPosition : Int) : VideoInitEventType()
}
