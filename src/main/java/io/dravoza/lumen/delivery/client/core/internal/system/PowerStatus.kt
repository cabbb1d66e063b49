/*
 * Whether the device is on external power.
 */
package io.dravoza.lumen.delivery.client.core.internal.system

internal enum class PowerStatus { PLUGGED, UNPLUGGED }
