package io.dravoza.lumen.delivery.client.core

/**
 * A message is logged when its level is not above the configured one: OFF logs nothing, TRACE everything.
 */
enum class LumenLogLevel(val level: Int) {
    OFF(0),
    CRITICAL(1),
    ERROR(2),
    WARNING(3),
    INFO(4),
    DEBUG(5),
    TRACE(6)
}
