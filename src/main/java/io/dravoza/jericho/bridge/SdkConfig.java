/*
 * Immutable holder of the ten settings used to instantiate the SDK: customer key, video URL,
 * content id, mesh and orchestrator properties, latency, device info, backend URL, temporary
 * directory path and a reserved string. The constructor stores each argument in a final field, the
 * getters return them unchanged, and toString lists them all in field declaration order.
 */
package io.dravoza.jericho.bridge;

/**
 * Configuration used to instantiate the SDK.
 * <p>
 * mDravozaKey: Dravoza key identifying the customer
 * mUrl: URL used for the video
 * mBackendUrl: backend URL
 * mContentId: content identifier
 * mLatency: targeted latency
 * mMeshProperty: mesh property
 * mOrchestratorProperty: orchestrator property
 * mDeviceInfo: device information
 * mTemporaryDirectoryPath: temporary directory path
 * mReserved: reserved field
 * <p/>
 */
final class SdkConfig {
    final String mDravozaKey;

    final String mUrl;
    final String mContentId;

    final String mMeshProperty;
    final String mOrchestratorProperty;

    /**
     * Latency is a boxed Short rather than a primitive, so it can be null, and callers unboxing
     * getLatency() must handle that.
     */
    final Short mLatency;

    final DeviceInfo mDeviceInfo;

    final String mBackendUrl;

    final String mTemporaryDirectoryPath;

    final String mReserved;

    /**
     * Parameter order differs from the class Javadoc list, and seven of the parameters are
     * Strings, so swapping two of them at a call site still compiles; match arguments by position
     * carefully.
     */
    public SdkConfig(String dravozaKey,
                     String url,
                     String contentId,
                     String meshProperty,
                     String orchestratorProperty,
                     Short latency,
                     DeviceInfo deviceInfo,
                     String backendUrl,
                     String temporaryDirectoryPath,
                     String reserved) {
        // No argument is checked, so null values are stored as passed.
        this.mDravozaKey = dravozaKey;
        this.mUrl = url;
        this.mContentId = contentId;
        this.mMeshProperty = meshProperty;
        this.mOrchestratorProperty = orchestratorProperty;
        this.mLatency = latency;
        this.mDeviceInfo = deviceInfo;
        this.mBackendUrl = backendUrl;
        this.mTemporaryDirectoryPath = temporaryDirectoryPath;
        this.mReserved = reserved;
    }

    public String getDravozaKey() {
        return mDravozaKey;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getMeshProperty() {
        return mMeshProperty;
    }

    public String getOrchestratorProperty() {
        return mOrchestratorProperty;
    }

    public Short getLatency() {
        return mLatency;
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getBackendUrl() {
        return mBackendUrl;
    }

    public String getTemporaryDirectoryPath() {
        return mTemporaryDirectoryPath;
    }

    public String getReserved() {
        return mReserved;
    }

    @Override
    public String toString() {
        // String concatenation renders each null field as the text null rather than throwing.
        return "SdkConfig{" +
                "mDravozaKey=" + mDravozaKey +
                ",mUrl=" + mUrl +
                ",mContentId=" + mContentId +
                ",mMeshProperty=" + mMeshProperty +
                ",mOrchestratorProperty=" + mOrchestratorProperty +
                ",mLatency=" + mLatency +
                ",mDeviceInfo=" + mDeviceInfo +
                ",mBackendUrl=" + mBackendUrl +
                ",mTemporaryDirectoryPath=" + mTemporaryDirectoryPath +
                ",mReserved=" + mReserved +
                "}";
    }
}
