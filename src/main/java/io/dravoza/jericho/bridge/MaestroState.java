package io.dravoza.jericho.bridge;

/**
 * State of the engine: its proxy (mMain) and the SDK inside it (mSdkState, null before the SDK reports).
 */
public final class MaestroState {
    final MaestroMainState mMain;
    final SdkState mSdkState;

    public MaestroState(MaestroMainState main, SdkState sdkState) {
        this.mMain = main;
        this.mSdkState = sdkState;
    }

    public MaestroMainState getMain() {
        return mMain;
    }

    public SdkState getSdkState() {
        return mSdkState;
    }

    @Override
    public String toString() {
        return "MaestroState{mMain=" + mMain + ",mSdkState=" + mSdkState + "}";
    }
}
