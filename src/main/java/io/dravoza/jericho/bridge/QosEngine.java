/*
 * Defines four player events (playback state change, track switch, frame drop and error) that
 * callers report through the abstract methods. The private CppProxy implements them by passing its
 * stored native reference, plus any argument, to a matching native method. It releases that
 * reference at most once, through _djinni_private_destroy or finalization.
 */
package io.dravoza.jericho.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Player events forwarded to the native QoS engine.
 */
public abstract class QosEngine {
    public abstract void playerNewPlaybackState(VideoPlaybackState playbackState);

    public abstract void playerTrackSwitch();

    public abstract void playerFrameDrop();

    public abstract void playerError();

    private static final class CppProxy extends QosEngine
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected at construction, so every forwarding call below
            // receives a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet lets exactly one caller see false, so the release runs at most once even
            // if an explicit call and finalize race on different threads; later calls do nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
        @Override
        public void playerNewPlaybackState(VideoPlaybackState playbackState)
        {
            // The playbackState object is handed over as given, with no null check here.
            native_playerNewPlaybackState(this.nativeRef, playbackState);
        }
        private native void native_playerNewPlaybackState(long _nativeRef, VideoPlaybackState playbackState);

        @Override
        public void playerTrackSwitch()
        {
            native_playerTrackSwitch(this.nativeRef);
        }
        private native void native_playerTrackSwitch(long _nativeRef);

        @Override
        public void playerFrameDrop()
        {
            native_playerFrameDrop(this.nativeRef);
        }
        private native void native_playerFrameDrop(long _nativeRef);

        @Override
        public void playerError()
        {
            native_playerError(this.nativeRef);
        }
        private native void native_playerError(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
