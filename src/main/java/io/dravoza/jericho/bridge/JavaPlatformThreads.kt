/*
 * Wraps a daemon Thread that is built and started in the constructor to run func; join waits for
 * it, and joinable reports whether it is still alive.
 */
package io.dravoza.jericho.bridge

open class JavaPlatformThreads(val name: String, val func: ThreadFn?) : PlatformThread() {
    override fun detach() {
        // noop
    }

    override fun join() {
        this.thread.join()
    }

    override fun isMainThread() = false

    override fun joinable(): Boolean {
        return thread.isAlive
    }

    private fun configureThread() {
        // noop
    }

    val thread: Thread

    init {
        // func must not be null, since !! is evaluated on the new thread.
        this.thread = Thread(Runnable { this.func!!.run() }, name)
        this.thread.isDaemon = true
        configureThread()
        this.thread.start()
    }
}
