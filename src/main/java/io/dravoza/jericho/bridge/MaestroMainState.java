package io.dravoza.jericho.bridge;

/**
 * State of the local proxy.
 */
public enum MaestroMainState {
    CREATED, PROXY_RUNNING, PROXY_FAILED
}
