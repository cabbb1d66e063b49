package io.dravoza.jericho.bridge;

/**
 * Memory of the device, in bytes.
 */
public final class MemoryUsage {
    final long mAvailable;
    final long mUsed;

    public MemoryUsage(long available, long used) {
        this.mAvailable = available;
        this.mUsed = used;
    }
}
