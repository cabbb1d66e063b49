package io.dravoza.jericho.bridge;

/**
 * The device's memory, CPU and battery, as the engine asks for them.
 */
public abstract class SystemResourceReporter {
    public abstract MemoryUsage getMemoryUsage();

    public abstract CpuUsage getSystemCpuUsage();

    public abstract BatteryLevel getBatteryInfo();
}
