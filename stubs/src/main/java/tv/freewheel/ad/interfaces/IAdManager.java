// Stand-in for FreeWheel's ad SDK (IAdManager).
package tv.freewheel.ad.interfaces;

public interface IAdManager {
    void setNetwork(int networkId);
    IAdContext newContext();
}
