/*
 * Builds the delivery client from the values gathered on a LumenOrchestratorBuilder. It packs them
 * into an SdkConfig together with device details read through SystemInfoService, battery and
 * memory checks, the app cache directory path, and a Maestro JSON document. It then hands that
 * config, along with the player interactor, proxy server and log level, to
 * LumenDeliveryClientImpl.
 */
package io.dravoza.jericho.bridge

import io.dravoza.lumen.delivery.client.core.LumenDeliveryClient
import io.dravoza.lumen.delivery.client.core.LumenOrchestratorBuilder
import io.dravoza.lumen.delivery.client.core.internal.system.BatteryService
import io.dravoza.lumen.delivery.client.core.internal.system.MemoryService
import io.dravoza.lumen.delivery.client.core.internal.system.SystemInfoService

/**
 * A null deliveryClientKey is passed on as an empty string rather than null. The four Silc values
 * go in as one SilcConfig, which is registered on the JSON builder before build.
 */
internal fun LumenOrchestratorBuilder.buildInternal() : LumenDeliveryClient =
        LumenDeliveryClientImpl(
                context = context,
                config = SdkConfig(
                        deliveryClientKey ?: "",
                        url,
                        contentId,
                        null,
                        orchestratorProperty,
                        30,
                        SystemInfoService(context).run {
                            // A customer bundle id, when set, replaces the application's own.
                            // platform fills both os and pluginType.
                            DeviceInfo(
                                    arch = deviceArch,
                                    bundleId = customerBundleId ?: applicationBundleId,
                                    brand = deviceBrand,
                                    model = deviceModel,
                                    modelFull = deviceModelFull,
                                    os = platform,
                                    osVersion = osVersion,
                                    pluginType = platform,
                                    pluginVersion = sdkVersion,
                                    isRooted = isOsRooted,
                                    appVersion = applicationVersion,
                                    hasBattery = BatteryService.hasBattery(context),
                                    isLowRamDevice = MemoryService.isLowRamDevice(context)
                            )
                        },
                        backendHost,
                        context.cacheDir.toString(),
                        MaestroJsonBuilder()
                                .registerSilcConfig(
                                        SilcConfig(
                                                silcActivate,
                                                silcUrl,
                                                silcSessionId,
                                                silcToken
                                        )
                                )
                                .build()
                ),
                playerInteractorBase = playerInteractorBase,
                proxyServer = proxyServer,
                logLevel = logLevel
        )
