// Stand-in for Vualto's DRM library (WidevineCallback): no license server can be had, so every request is refused.
package com.vualto.vudrm.widevine;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import java.util.UUID;

public class WidevineCallback implements MediaDrmCallback {
    public final AssetConfiguration config;

    public WidevineCallback(AssetConfiguration config) { this.config = config; }

    @Override public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        throw new UnsupportedOperationException("no Widevine provisioning server");
    }

    /**
     * Each key request throws here, where the library posts it to the license server.
     */
    @Override public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        throw new UnsupportedOperationException("no Widevine license server");
    }
}
