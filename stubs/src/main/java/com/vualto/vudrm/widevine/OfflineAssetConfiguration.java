// Stand-in for Vualto's DRM library (OfflineAssetConfiguration): the license address of a downloaded content.
package com.vualto.vudrm.widevine;

import com.vualto.vudrm.HttpKidSource;
import java.net.URL;

public class OfflineAssetConfiguration {
    private final URL licenseURL;

    private OfflineAssetConfiguration(URL licenseURL) { this.licenseURL = licenseURL; }

    public URL getLicenseURL() { return licenseURL; }

    public static class Builder {
        private HttpKidSource kidSource;
        public Builder kidProviderWith(HttpKidSource source) { this.kidSource = source; return this; }
        public OfflineAssetConfiguration build() { return new OfflineAssetConfiguration(kidSource == null ? null : kidSource.url); }
    }
}
