// Stand-in for Vualto's DRM library (AssetConfiguration): a token and key id source for a license request.
package com.vualto.vudrm.widevine;

import com.vualto.vudrm.HttpKidSource;

public class AssetConfiguration {
    public final String token;
    public final HttpKidSource kidSource;

    private AssetConfiguration(String token, HttpKidSource kidSource) { this.token = token; this.kidSource = kidSource; }

    public static class Builder {
        private String token;
        private HttpKidSource kidSource;
        public Builder tokenWith(String token) { this.token = token; return this; }
        public Builder kidProviderWith(HttpKidSource source) { this.kidSource = source; return this; }
        public AssetConfiguration build() { return new AssetConfiguration(token, kidSource); }
    }
}
