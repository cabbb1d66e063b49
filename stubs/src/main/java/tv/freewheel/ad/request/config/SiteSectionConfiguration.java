// Stand-in for FreeWheel's ad SDK (SiteSectionConfiguration).
package tv.freewheel.ad.request.config;

import tv.freewheel.ad.interfaces.IConstants;

public class SiteSectionConfiguration {
    public final String id;
    private String fallbackId;
    /**
     * Unlike FreeWheel, this stub ignores idType.
     */
    public SiteSectionConfiguration(String id, IConstants.IdType idType) { this.id = id; }
    public String getFallbackId() { return fallbackId; }
    public void setFallbackId(String fallbackId) { this.fallbackId = fallbackId; }
}
