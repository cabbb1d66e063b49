package io.dravoza.jericho.bridge;

/**
 * Playback state of the player.
 */
public enum VideoPlaybackState {
    INVALID, IDLE, PLAYING, PAUSED, SEEKING, REBUFFERING, ENDED
}
