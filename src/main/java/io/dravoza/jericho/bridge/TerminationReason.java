package io.dravoza.jericho.bridge;

/**
 * Why the SDK terminated.
 */
public enum TerminationReason {
    NATURAL, WATCHDOG, WATCHDOG_BATTERY, WATCHDOG_CPU, WATCHDOG_MEMORY, UNRECOVERABLE_ERROR
}
