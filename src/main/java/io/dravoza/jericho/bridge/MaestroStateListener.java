package io.dravoza.jericho.bridge;

/**
 * Told each state the engine reports.
 */
public interface MaestroStateListener {
    void newState(MaestroState state);
}
