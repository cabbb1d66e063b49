/*
 * Extension that turns a LumenMeshBuilder's settings into an SdkConfig and returns a
 * LumenDeliveryClientImpl built from it. Device fields come from SystemInfoService plus battery
 * and low-RAM checks. The silc settings go through MaestroJsonBuilder, which here always returns a
 * JSON string because one section is registered.
 */
package io.dravoza.jericho.bridge

import io.dravoza.lumen.delivery.client.core.LumenDeliveryClient
import io.dravoza.lumen.delivery.client.core.LumenMeshBuilder
import io.dravoza.lumen.delivery.client.core.internal.system.BatteryService
import io.dravoza.lumen.delivery.client.core.internal.system.MemoryService
import io.dravoza.lumen.delivery.client.core.internal.system.SystemInfoService

internal fun LumenMeshBuilder.buildInternal(): LumenDeliveryClient {
    val config = SdkConfig(
        deliveryClientKey ?: "",
        url,
        contentId,
        meshProperty,
        orchestratorProperty,
        latency,
        SystemInfoService(context).let {
            DeviceInfo(
                it.deviceArch,
                customerBundleId ?: it.applicationBundleId,
                it.deviceModel,
                it.osVersion,
                it.platform,
                it.platform,
                it.deviceModelFull,
                it.sdkVersion,
                it.deviceBrand,
                it.applicationVersion,
                it.isOsRooted,
                BatteryService.hasBattery(context),
                MemoryService.isLowRamDevice(context)
            )
        },
        backendHost,
        context.cacheDir.toString(),
        MaestroJsonBuilder().registerSilcConfig(
            SilcConfig(
                silcActivate,
                silcUrl,
                silcSessionId,
                silcToken
            )
        ).build()
    )
    // The player interactor, log level and proxy go to the client directly, not inside SdkConfig.
    return LumenDeliveryClientImpl(context, config,  playerInteractorBase, logLevel, proxyServer)
}
