/*
 * Immutable value returned by SystemResourceReporter.getBatteryInfo; its fields are
 * package-private, so only code in the bridge package reads them.
 */
package io.dravoza.jericho.bridge;

/**
 * Battery charge (0 to 1) and power state of the device.
 */
public final class BatteryLevel {
    final float mLevel;
    final boolean mIsPlugged;
    final boolean mIsLowBattery;
    final boolean mIsPowerSaveModeOn;

    public BatteryLevel(float level, boolean isPlugged, boolean isLowBattery, boolean isPowerSaveModeOn) {
        this.mLevel = level;
        this.mIsPlugged = isPlugged;
        this.mIsLowBattery = isLowBattery;
        this.mIsPowerSaveModeOn = isPowerSaveModeOn;
    }
}
