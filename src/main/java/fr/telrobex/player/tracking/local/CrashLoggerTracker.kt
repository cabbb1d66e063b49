/*
 * Turns player tracking events into key/value updates pushed to a listener, so that a crash report
 * can carry the player version, state, origin id, video URL and last error message. A media
 * STARTED event first clears every key and then writes the version, state and video details. Later
 * stop, completion, error, tokenizer-end and first-impression events each overwrite a single key.
 * The tracker keeps no state of its own; the listener receives every value.
 */
package fr.telrobex.player.tracking.local

import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.tracking.tracker.ErrorAction
import fr.telrobex.player.tracking.tracker.FtvPlayerTrackEvent
import fr.telrobex.player.tracking.tracker.MediaEventType
import fr.telrobex.player.tracking.tracker.VideoInitEventType
import fr.telrobex.player.util.InternalApi

/**
 * Small tracker used to provide additional information in case of crash report.
 *
 * All information are gathered in [Data]
 */
@InternalApi
class CrashLoggerTracker(
    private val listener: Listener
) : (FtvPlayerTrackEvent, FtvVideo?) -> Unit {

    interface Listener {
        fun onCustomKeyUpdate(key: String, value: String)
    }

    /**
     * Event types and actions that are not matched below are ignored and send nothing to the
     * listener.
     */
    override fun invoke(event: FtvPlayerTrackEvent, video: FtvVideo?) {
        when (event) {
            is FtvPlayerTrackEvent.MediaEvent -> {
                when (event.action) {
                    MediaEventType.STARTED -> {
                        // Clearing first means that keys written for a previous video, such as an
                        // old error message, are overwritten with empty strings before this
                        // video's values are sent.
                        resetData()
                        listener.onCustomKeyUpdate(Data.PlayerVersion.key, "6.8.0")
                        listener.onCustomKeyUpdate(Data.PlayerState.key, PlayerState.Created.value)
                        // CREATED is sent and then immediately replaced by SETUP under the same
                        // key, so SETUP is the state that follows a start.
                        listener.onCustomKeyUpdate(Data.PlayerState.key, PlayerState.Setup.value)

                        // With no video, the origin id and URL keep the empty values from the
                        // reset; the URL is written only when both the media and its URL are
                        // non-null.
                        video?.let {
                            listener.onCustomKeyUpdate(Data.PlayerOriginId.key, it.value)
                            it.media?.url?.let { url -> listener.onCustomKeyUpdate(Data.PlayerVideoUrl.key, url) }
                        }
                    }

                    MediaEventType.STOPPED -> listener.onCustomKeyUpdate(Data.PlayerState.key, PlayerState.Killed.value)
                    MediaEventType.COMPLETED -> listener.onCustomKeyUpdate(Data.PlayerState.key, PlayerState.PlaybackComplete.value)
                    else -> Unit
                }
            }
            is FtvPlayerTrackEvent.ErrorEvent -> {
                // Only ON_ERROR actions whose exception has a non-null message update the error
                // key; the state key is left unchanged.
                if (event.action == ErrorAction.ON_ERROR) event.exception?.message?.let {
                    listener.onCustomKeyUpdate(
                        Data.PlayerErrorDetails.key,
                        it
                    )
                }
            }
            is FtvPlayerTrackEvent.VideoInitEvent -> {
                when (event.eventType) {
                    // TOKENIZER_END is matched by equality, while FIRST_IMPRESSION is matched with
                    // an `is` check because it is a type rather than a single value.
                    VideoInitEventType.TOKENIZER_END -> listener.onCustomKeyUpdate(
                        Data.PlayerState.key,
                        PlayerState.TokenRequestReceived.value
                    )

                    is VideoInitEventType.FIRST_IMPRESSION -> listener.onCustomKeyUpdate(
                        Data.PlayerState.key,
                        PlayerState.PlaybackStarted.value
                    )

                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Sends an empty string for all five keys.
     */
    private fun resetData() {
        listener.onCustomKeyUpdate(Data.PlayerVersion.key, "")
        listener.onCustomKeyUpdate(Data.PlayerState.key, "")
        listener.onCustomKeyUpdate(Data.PlayerOriginId.key, "")
        listener.onCustomKeyUpdate(Data.PlayerErrorDetails.key, "")
        listener.onCustomKeyUpdate(Data.PlayerVideoUrl.key, "")
    }

    /**
     * Each constant's key is the identifier under which the listener receives the value.
     */
    private enum class Data(val key: String) {
        PlayerVersion("FTVP_VERSION"),
        PlayerState("FTVP_PLAYERSTATE"),
        PlayerOriginId("FTVP_ORIGINID"),
        PlayerErrorDetails("FTVP_ERRORDETAILS"),
        PlayerVideoUrl("FTVP_VIDEOURL")
    }

    /**
     * Each constant's value is the string written under the PlayerState key.
     */
    private enum class PlayerState(val value: String) {
        Created("CREATED"),
        Setup("SETUP"),
        TokenRequestReceived("TOKEN_REQUEST_RECEIVED"),
        PlaybackStarted("PLAYBACK_STARTED"),
        PlaybackComplete("PLAYBACK_COMPLETE"),
        Killed("KILLED")
    }
}
