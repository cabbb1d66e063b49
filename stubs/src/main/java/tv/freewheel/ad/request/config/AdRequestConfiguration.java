// Stand-in for FreeWheel's ad SDK (AdRequestConfiguration): everything an ad request sends.
package tv.freewheel.ad.request.config;

import java.util.ArrayList;
import java.util.List;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.utils.Size;

public class AdRequestConfiguration {
    public final String serverUrl, profile;
    private final List<TemporalSlotConfiguration> temporalSlotConfigurations = new ArrayList<>();
    private final List<KeyValueConfiguration> keyValueConfigurations = new ArrayList<>();
    private SiteSectionConfiguration siteSectionConfiguration;
    private VideoAssetConfiguration videoAssetConfiguration;
    private IConstants.RequestMode adRequestMode;

    /**
     * This stub drops the size, unlike FreeWheel, which sends the player size with the request.
     */
    public AdRequestConfiguration(String serverUrl, String profile, Size size) {
        this.serverUrl = serverUrl;
        this.profile = profile;
    }
    public void addSlotConfiguration(TemporalSlotConfiguration configuration) { temporalSlotConfigurations.add(configuration); }
    public List<TemporalSlotConfiguration> getTemporalSlotConfigurations() { return temporalSlotConfigurations; }
    public List<KeyValueConfiguration> getKeyValueConfigurations() { return keyValueConfigurations; }
    public SiteSectionConfiguration getSiteSectionConfiguration() { return siteSectionConfiguration; }
    public void setSiteSectionConfiguration(SiteSectionConfiguration c) { siteSectionConfiguration = c; }
    public VideoAssetConfiguration getVideoAssetConfiguration() { return videoAssetConfiguration; }
    public void setVideoAssetConfiguration(VideoAssetConfiguration c) { videoAssetConfiguration = c; }
    public IConstants.RequestMode getAdRequestMode() { return adRequestMode; }
    public void setAdRequestMode(IConstants.RequestMode mode) { adRequestMode = mode; }
}
