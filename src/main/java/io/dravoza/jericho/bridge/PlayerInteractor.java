package io.dravoza.jericho.bridge;

/**
 * The player as the engine sees it.
 */
public interface PlayerInteractor {
    Double playbackTime();

    BufferHealth bufferHealth();

    Double bufferTarget();

    void setBufferTarget(double target);

    void setEstimatedBandwidth(Long bps);
}
