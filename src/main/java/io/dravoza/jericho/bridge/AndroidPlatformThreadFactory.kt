/*
 * Factory whose create builds a JavaPlatformThreads, which starts its thread at once.
 */
package io.dravoza.jericho.bridge

open class AndroidPlatformThreadFactory : JavaPlatformThreadFactory() {

    override fun create(name: String, func: ThreadFn?): JavaPlatformThreads {
        return JavaPlatformThreads(name, func)
    }

}
