package io.dravoza.lumen.delivery.client.core;

/**
 * Gives the current stats of a stream, or null when there are none.
 */
public interface LumenStreamStatsProvider<T> {
    T fetchStats();
}
