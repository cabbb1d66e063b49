// Stand-in for FreeWheel's ad SDK (VideoAssetConfiguration): the content an ad request is for.
package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

public class VideoAssetConfiguration {
    public final String id;
    private String fallbackId;
    private double duration;
    private IConstants.VideoAssetDurationType videoAssetDurationType;

    /**
     * Unlike FreeWheel, this stub drops idType and autoPlayType and keeps only the id, duration
     * and duration type.
     */
    public VideoAssetConfiguration(String id, IConstants.IdType idType, double duration,
                                   IConstants.VideoAssetDurationType durationType,
                                   IConstants.VideoAssetAutoPlayType autoPlayType) {
        this.id = id;
        this.duration = duration;
        this.videoAssetDurationType = durationType;
    }
    public String getFallbackId() { return fallbackId; }
    public void setFallbackId(String fallbackId) { this.fallbackId = fallbackId; }
    public double getDuration() { return duration; }
    public void setDuration(double duration) { this.duration = duration; }
    public IConstants.VideoAssetDurationType getVideoAssetDurationType() { return videoAssetDurationType; }
    public void setVideoAssetDurationType(IConstants.VideoAssetDurationType type) { this.videoAssetDurationType = type; }
}
