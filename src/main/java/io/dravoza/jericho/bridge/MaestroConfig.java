package io.dravoza.jericho.bridge;

/**
 * What the engine is created with: the SDK config, the platform's threads, player, state listener, proxy
 * (null for the default), system reporter, log level and the network at creation.
 */
public final class MaestroConfig {
    final SdkConfig mSdkConfig;
    final PlatformThreadFactory mThreadFactory;
    final PlayerInteractor mPlayerInteractor;
    final MaestroStateListener mStateListener;
    final ProxyConfig mProxyConfig;
    final SystemResourceReporter mResourceReporter;
    final LogLevel mLogLevel;
    final NetworkStatus mNetworkStatus;

    public MaestroConfig(SdkConfig sdkConfig, PlatformThreadFactory threadFactory, PlayerInteractor playerInteractor,
                         MaestroStateListener stateListener, ProxyConfig proxyConfig,
                         SystemResourceReporter resourceReporter, LogLevel logLevel, NetworkStatus networkStatus) {
        this.mSdkConfig = sdkConfig;
        this.mThreadFactory = threadFactory;
        this.mPlayerInteractor = playerInteractor;
        this.mStateListener = stateListener;
        this.mProxyConfig = proxyConfig;
        this.mResourceReporter = resourceReporter;
        this.mLogLevel = logLevel;
        this.mNetworkStatus = networkStatus;
    }
}
