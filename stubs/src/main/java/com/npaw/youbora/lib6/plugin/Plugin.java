// Stand-in for NPAW Youbora's analytics library (Plugin): keeps its options, adapters and the events fired.
package com.npaw.youbora.lib6.plugin;

import android.app.Activity;
import android.content.Context;
import com.npaw.youbora.lib6.adapter.AdAdapter;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Plugin {
    private final Options options;
    private PlayerAdapter<?> adapter;
    private AdAdapter<?> adsAdapter;
    private boolean started;
    /** The plugin-level events fired, by name (e.g. "init", "error:1404"), oldest first. */
    public final List<String> fired = new CopyOnWriteArrayList<>();

    public Plugin(Options options, Context context) { this.options = options; }

    public Options getOptions() { return options; }
    /**
     * The activity is ignored; the library uses it to notice the app going to the background.
     */
    public void setActivity(Activity activity) { }
    public void fireOfflineEvents() { fired.add("offlineEvents"); }
    public void fireInit() { started = true; fired.add("init"); }
    public void fireFatalError(String code, String message, String metadata, Exception exception) { fired.add("fatalError:" + code); }
    public void fireError(String code, String message, String metadata) { fired.add("error:" + code); }
    public void fireStop() { started = false; fired.add("stop"); }
    public boolean isStarted() { return started; }
    public PlayerAdapter<?> getAdapter() { return adapter; }
    public void setAdapter(PlayerAdapter<?> adapter) { this.adapter = adapter; }
    public void removeAdapter() { adapter = null; }
    public void setAdsAdapter(AdAdapter<?> adsAdapter) { this.adsAdapter = adsAdapter; }
    public void removeAdsAdapter() { adsAdapter = null; }
    /**
     * Fixed values here, where the library asks the adapter for them.
     */
    public long getSeekDuration() { return 0L; }
    public String getPlayerName() { return "ExoPlayer2"; }
    public String getPlayerVersion() { return "2.19.1"; }
}
