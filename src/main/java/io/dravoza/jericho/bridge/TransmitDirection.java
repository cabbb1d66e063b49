package io.dravoza.jericho.bridge;

/**
 * Direction of peer-to-peer transfers.
 */
public enum TransmitDirection {
    UPLOAD, DOWNLOAD
}
