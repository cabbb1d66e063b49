package io.dravoza.jericho.bridge;

/**
 * Seconds of media buffered ahead of the playhead (mBufferLength), read at mTimestamp (ms since the epoch).
 */
public final class BufferHealth {
    final long mTimestamp;
    final double mBufferLength;

    public BufferHealth(long timestamp, double bufferLength) {
        this.mTimestamp = timestamp;
        this.mBufferLength = bufferLength;
    }
}
