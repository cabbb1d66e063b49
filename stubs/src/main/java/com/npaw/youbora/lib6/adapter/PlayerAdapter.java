// Stand-in for NPAW Youbora's analytics library (PlayerAdapter): follows one player and keeps the events it fires.
package com.npaw.youbora.lib6.adapter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerAdapter<T> {
    private final T player;
    /** The events fired through this adapter, by name, oldest first. */
    public final List<String> fired = new CopyOnWriteArrayList<>();

    public PlayerAdapter(T player) { this.player = player; }

    public T getPlayer() { return player; }
    public void fireStart() { fired.add("start"); }
    public void fireStop() { fired.add("stop"); }
    public void fireEvent(String eventName, Map<String, String> dimensions, Map<String, Long> values) { fired.add(eventName); }
}
