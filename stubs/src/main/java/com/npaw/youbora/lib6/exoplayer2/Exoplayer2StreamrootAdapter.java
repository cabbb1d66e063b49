// Stand-in for NPAW Youbora's analytics library (Exoplayer2StreamrootAdapter): follows an ExoPlayer fed by a
// peer-assisted delivery client (typed Object here: the client is a class of this project).
package com.npaw.youbora.lib6.exoplayer2;

import com.google.android.exoplayer2.ExoPlayer;

public class Exoplayer2StreamrootAdapter extends Exoplayer2Adapter {
    public final Object client;

    public Exoplayer2StreamrootAdapter(Object client, ExoPlayer player) {
        super(player);
        this.client = client;
    }
}
