/*
 * Default factory: create returns a JavaPlatformThreads, which starts running immediately.
 */
package io.dravoza.jericho.bridge

open class JavaPlatformThreadFactory : PlatformThreadFactory() {
    override fun create(name: String, func: ThreadFn?): JavaPlatformThreads {
        return JavaPlatformThreads(name, func)
    }
}
