package io.dravoza.jericho.bridge

/**
 * The device and the app, as the SDK reports them.
 */
class DeviceInfo(
    val arch: String,
    val bundleId: String,
    val model: String,
    val osVersion: String,
    val os: String,
    val pluginType: String,
    val modelFull: String,
    val pluginVersion: String,
    val brand: String,
    val appVersion: String,
    val isRooted: Boolean,
    val hasBattery: Boolean,
    val isLowRamDevice: Boolean,
)
