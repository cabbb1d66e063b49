/*
 * Ordinals follow the listed order: STOPPED is 0 and RUNNING is 6.
 */
package io.dravoza.jericho.bridge;

/**
 * SDK global state.
 */
public enum SdkMainState {
    STOPPED, WAITING_ACTIVATION, ACTIVATION_FAILURE, CREATED, CDN_FETCH_FAILED, WAITING_STREAM_TYPE, RUNNING
}
