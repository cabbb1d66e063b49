package io.dravoza.jericho.bridge;

/**
 * Makes the engine's threads on the platform.
 */
public abstract class PlatformThreadFactory {
    public abstract PlatformThread create(String name, ThreadFn func);
}
