package io.dravoza.jericho.bridge;

/**
 * Configuration used for SILC logger service activation
 * <p>
 * mActivate: whether the service is activated
 * mUrl: endpoint for service activation
 * mSessionId: identifier of the current session
 * mToken: service token
 */
final class SilcConfig {
    /**
     * Primitive, so always true or false; the String fields may be null since the constructor does
     * not check them.
     */
    final boolean mActivate;

    final String mUrl;
    final String mSessionId;

    final String mToken;

    public SilcConfig(boolean activate,
                      String url,
                      String sessionId,
                      String token) {
        this.mActivate = activate;
        this.mUrl = url;
        this.mSessionId = sessionId;
        this.mToken = token;
    }

    public boolean getActivate() {
        return mActivate;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getToken() {
        return mToken;
    }

    @Override
    public String toString() {
        // Null strings print as "null".
        return "SilcConfig{" +
                "mActivate=" + mActivate +
                ",mUrl=" + mUrl +
                ",mSessionId=" + mSessionId +
                ",mToken=" + mToken +
                "}";
    }
}
