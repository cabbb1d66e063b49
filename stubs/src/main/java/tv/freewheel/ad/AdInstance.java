// Stand-in for FreeWheel's ad SDK (AdInstance): one ad of a slot. The stand-in never makes one.
package tv.freewheel.ad;

import java.util.List;
import tv.freewheel.ad.interfaces.ISlot;

public abstract class AdInstance {
    public interface RendererController { void processEvent(String name); }

    public abstract RendererController getRendererController();
    public abstract ISlot getSlot();
    public abstract List<String> getEventCallbackURLs(String eventName, String eventType);
}
