// Stand-in for FreeWheel's ad SDK (AdManager): an ad server that answers every request with no ad. It keeps the
// last request it was given, and completes each request successfully on the main thread.
package tv.freewheel.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public class AdManager implements IAdManager {
    /** The last request submitted to any context, as the ad server received it. */
    public static AdRequestConfiguration lastRequest;

    public static IAdManager getInstance(Context context) { return new AdManager(); }

    /**
     * Unlike FreeWheel, which uses the network id in its requests, this stub ignores it.
     */
    @Override public void setNetwork(int networkId) { }

    @Override public IAdContext newContext() { return new Session(); }

    private static class Session implements IAdContext {
        private final IConstants constants = new IConstants() { };
        private final Map<String, List<IEventListener>> listeners = new HashMap<>();

        @Override public void setActivity(Activity activity) { }
        @Override public IConstants getConstants() { return constants; }
        @Override public void registerVideoDisplayBase(ViewGroup base) { }
        @Override public void setParameter(String name, String value, IConstants.ParameterLevel level) { }
        @Override public void addEventListener(String type, IEventListener listener) {
            listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
        }
        @Override public void removeEventListener(String type, IEventListener listener) {
            List<IEventListener> of = listeners.get(type);
            if (of != null) of.remove(listener);
        }
        /**
         * Unlike FreeWheel, which sends the request to the ad server, this stub sends nothing and
         * ignores the timeout. It only records the request and posts a successful requestComplete
         * to the main thread, after which there are no slots.
         */
        @Override public void submitRequestWithConfiguration(AdRequestConfiguration config, double timeout) {
            lastRequest = config;
            HashMap<String, Object> data = new HashMap<>();
            data.put(constants.INFO_KEY_SUCCESS(), "true");
            String type = constants.EVENT_REQUEST_COMPLETE();
            IEvent event = new IEvent() {
                @Override public String getType() { return type; }
                @Override public HashMap<String, Object> getData() { return data; }
            };
            new Handler(Looper.getMainLooper()).post(() -> {
                List<IEventListener> of = listeners.get(type);
                if (of != null) for (IEventListener l : new ArrayList<>(of)) l.run(event);
            });
        }
        @Override public List<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass positionClass) {
            return new ArrayList<>();
        }
        @Override public ISlot getSlotByCustomId(String id) { return null; }
        @Override public void dispose() { listeners.clear(); }
        @Override public void setAdVolume(float volume) { }
        @Override public void setActivityState(IConstants.ActivityState state) { }
        @Override public void setVideoState(IConstants.VideoState state) { }
    }
}
