/*
 * Queue navigator for the media session connector. It reports the player's current media item
 * index as the active queue item id and advertises skip-to-next and skip-to-previous to
 * controllers.
 */
package fr.telrobex.player.core.video.player.mediasession

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

internal class MediaSessionQueueNavigator: MediaSessionConnector.QueueNavigator {

    /**
     * Stays 0 until the timeline or the current item index first changes.
     */
    private var activeQueueItemId = 0L

    override fun onTimelineChanged(player: Player) {
        activeQueueItemId = player.currentMediaItemIndex.toLong()
    }

    override fun onCurrentMediaItemIndexChanged(player: Player) {
        activeQueueItemId = player.currentMediaItemIndex.toLong()
    }

    override fun onSkipToPrevious(player: Player) { }

    override fun onSkipToQueueItem(player: Player, id: Long) { }

    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false

    override fun onSkipToNext(player: Player) { }

    /**
     * The two skip actions are combined with a bitwise or, and the connector uses the result to
     * advertise them.
     */
    override fun getSupportedQueueNavigatorActions(player: Player): Long {
        return PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
    }

    override fun getActiveQueueItemId(player: Player?): Long = activeQueueItemId
}
