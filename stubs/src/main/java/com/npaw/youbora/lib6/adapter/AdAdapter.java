// Stand-in for NPAW Youbora's analytics library (AdAdapter): follows an ads player.
package com.npaw.youbora.lib6.adapter;

public class AdAdapter<T> extends PlayerAdapter<T> {
    public AdAdapter(T player) { super(player); }
}
