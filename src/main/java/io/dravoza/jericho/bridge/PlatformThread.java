package io.dravoza.jericho.bridge;

/**
 * A thread the platform runs for the engine.
 */
public abstract class PlatformThread {
    public abstract void detach();

    public abstract void join();

    public abstract boolean isMainThread();

    public abstract boolean joinable();
}
