// Stand-in for NPAW Youbora's analytics library (Exoplayer2Adapter): follows an ExoPlayer.
package com.npaw.youbora.lib6.exoplayer2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

/**
 * No listener callback is overridden, so no playback event is reported, unlike Youbora's adapter.
 */
public class Exoplayer2Adapter extends PlayerAdapter<ExoPlayer> implements Player.Listener {
    private BandwidthMeter bandwidthMeter;

    public Exoplayer2Adapter(ExoPlayer player) {
        super(player);
        player.addListener(this);
    }

    public void setBandwidthMeter(BandwidthMeter meter) { bandwidthMeter = meter; }
}
