package io.dravoza.jericho.bridge

import io.dravoza.lumen.delivery.client.core.LumenDeliveryClient
import io.dravoza.lumen.delivery.client.core.LumenOrchestratorBuilder
import io.dravoza.lumen.delivery.client.core.internal.system.SystemInfoService

/**
 * A null client key becomes an empty string, and the fourth config argument is always null. The
 * database path sits under the cache directory, which the system may clear.
 */
internal fun LumenOrchestratorBuilder.buildInternal() : LumenDeliveryClient =
        LumenDeliveryClientImpl(
                context = context,
                config = SdkConfig(
                        clientKey = deliveryClientKey ?: "",
                        url = url,
                        contentId = contentId,
                        null,
                        orchestratorProperty = orchestratorProperty,
                        emWaitingTimeout = 30,
                        deviceInfo = SystemInfoService(context).run {
                            // A customer bundle id takes precedence over the app's own. platform
                            // fills both os and pluginType.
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
                                    isDebug = true,
                                    isEmulator = false
                            )
                        },
                        backendHost = backendHost,
                        tempDatabasePath = context.cacheDir.toString(),
                        maestroJson = MaestroJsonBuilder()
                                .registerSilcConfig(
                                        SilcConfig(
                                                activate = silcActivate,
                                                serverUrl = silcUrl,
                                                sessionId = silcSessionId,
                                                token = silcToken
                                        )
                                )
                                .build()
                ),
                playerInteractor = playerInteractorBase,
                proxyServer = proxyServer,
                level = logLevel
        )
