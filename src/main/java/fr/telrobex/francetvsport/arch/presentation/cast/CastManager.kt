/*
 * Contract for casting a video and reporting, as LiveData, whether playback runs locally or on a
 * Cast device.
 */
package fr.telrobex.francetvsport.arch.presentation.cast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import fr.telrobex.francetvsport.arch.domain.entities.videos.VideoDetail

interface CastManager : LifecycleObserver {

    /**
     * A liveData that emits PlaybackLocation update.
     */
    val playbackLocation: LiveData<PlaybackLocation>

    fun loadRemoteMedia(video: VideoDetail, trackingCustomData: Map<String, Any>, position: Int = 0)

    /**
     * When the manager is added as a lifecycle observer, listening starts on resume and stops on
     * pause, so connect and disconnect stay paired.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connect()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnect()
}
