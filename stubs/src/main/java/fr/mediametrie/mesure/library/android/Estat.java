// Stand-in for Médiamétrie eStat's audience library (Estat): makes the streaming taggers and keeps each one made.
package fr.mediametrie.mesure.library.android;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Estat {
    /** Every tagger made, oldest first. */
    public static final List<EstatStreamingTagger> taggers = new CopyOnWriteArrayList<>();

    public static void init(Context context, String advertisingId) { }
    public static void setLog(boolean enabled) { }

    public static EstatStreamingTagger getStreaming(String serial, String streamName, int volume, String url, int duration,
            EstatStreamingTagger.StreamingType type, EstatStreamingTagger.PositionCallback positionCallback,
            EstatStreamingTagger.StreamingConfig config, EstatStreamingTagger.ConsentType consent) {
        EstatStreamingTagger tagger = new EstatStreamingTagger(serial, streamName, url, type, positionCallback, config, consent);
        taggers.add(tagger);
        return tagger;
    }
}
