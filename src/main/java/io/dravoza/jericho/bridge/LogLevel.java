package io.dravoza.jericho.bridge;

/**
 * Log level of the native side.
 */
public enum LogLevel {
    LOG_TRACE, LOG_DEBUG, LOG_INFO, LOG_WARNING, LOG_ERROR, LOG_CRITICAL, LOG_OFF
}
