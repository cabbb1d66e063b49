package io.dravoza.lumen.delivery.client.core.internal.system

import android.content.Context
import android.os.Build
import io.dravoza.lumen.delivery.client.core.BuildConfig
import io.dravoza.lumen.delivery.client.core.internal.utils.packageInfo
import java.io.File

/**
 * What the delivery client tells about the device and the app hosting it.
 */
internal class SystemInfoService(private val context: Context) {
    val deviceArch: String get() = Build.SUPPORTED_ABIS.firstOrNull() ?: System.getProperty("os.arch").orEmpty()
    val deviceBrand: String get() = Build.BRAND
    val deviceModel: String get() = Build.MODEL
    val deviceModelFull: String get() = "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})"
    val osVersion: String get() = Build.VERSION.RELEASE
    val osCommercialName: String get() = "Android ${Build.VERSION.RELEASE}"
    val platform: String get() = BuildConfig.PLATFORM
    val sdkVersion: String get() = BuildConfig.DC_VERSION_NAME
    val applicationBundleId: String get() = context.packageName
    val applicationVersion: String get() = context.packageInfo().versionName.orEmpty()

    /**
     * A su binary on the system paths, or a build signed with test keys.
     */
    val isOsRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }
}
