// Stand-in for FreeWheel's ad SDK (ISlot): an ad break. The stand-in never makes one.
package tv.freewheel.ad.interfaces;

import java.util.List;
import tv.freewheel.ad.AdInstance;

public interface ISlot {
    void stop();
    void play();
    void pause();
    void resume();
    void preload();
    double getTotalDuration();
    List<AdInstance> getAdInstances();
    String getCustomId();
    IConstants.TimePositionClass getSlotTimePositionClass();
    Object getSlotType();
    double getPlayheadTime();
}
