package io.dravoza.jericho.bridge;

/**
 * Kind of network the device is on.
 */
public enum NetworkStatus {
    CELLULAR, WIFI_ETHERNET, NONE, UNKNOWN
}
