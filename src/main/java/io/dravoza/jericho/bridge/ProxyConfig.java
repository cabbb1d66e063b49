package io.dravoza.jericho.bridge;

/**
 * Host and port of the local proxy the engine serves the stream on.
 */
public final class ProxyConfig {
    final String mHost;
    final short mPort;

    public ProxyConfig(String host, short port) {
        this.mHost = host;
        this.mPort = port;
    }
}
