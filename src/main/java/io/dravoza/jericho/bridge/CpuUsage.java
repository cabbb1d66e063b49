package io.dravoza.jericho.bridge;

/**
 * CPU usage (0 to 1) of the system, the user and the app, and the number of cores.
 */
public final class CpuUsage {
    final double mSystemUsage;
    final double mUserUsage;
    final double mAppUsage;
    final short mCoreCount;
    final double mTotalUsage;

    public CpuUsage(double systemUsage, double userUsage, double appUsage, short coreCount, double totalUsage) {
        this.mSystemUsage = systemUsage;
        this.mUserUsage = userUsage;
        this.mAppUsage = appUsage;
        this.mCoreCount = coreCount;
        this.mTotalUsage = totalUsage;
    }
}
