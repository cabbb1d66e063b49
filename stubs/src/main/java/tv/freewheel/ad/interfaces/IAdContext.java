// Stand-in for FreeWheel's ad SDK (IAdContext): an ad session.
package tv.freewheel.ad.interfaces;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.List;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public interface IAdContext {
    void setActivity(Activity activity);
    IConstants getConstants();
    void registerVideoDisplayBase(ViewGroup base);
    void setParameter(String name, String value, IConstants.ParameterLevel level);
    void addEventListener(String type, IEventListener listener);
    void removeEventListener(String type, IEventListener listener);
    void submitRequestWithConfiguration(AdRequestConfiguration config, double timeout);
    List<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass positionClass);
    ISlot getSlotByCustomId(String id);
    void dispose();
    void setAdVolume(float volume);
    void setActivityState(IConstants.ActivityState state);
    void setVideoState(IConstants.VideoState state);
}
