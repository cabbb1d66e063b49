/*
 * Wraps a unit of work that can be handed to another thread and started by calling run. The
 * private CppProxy forwards run to native code using its stored nonzero reference, which it
 * releases at most once.
 */
package io.dravoza.jericho.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A function that can be handed to another thread to be run there.
 */
public abstract class ThreadFn {
    /**
     * Calls function.
     */
    public abstract void run();

    private static final class CppProxy extends ThreadFn
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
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
        public void run()
        {
            // Each call invokes the native function again; nothing here limits it to a single run.
            native_run(this.nativeRef);
        }
        private native void native_run(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
