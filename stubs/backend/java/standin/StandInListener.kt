package standin

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Brings the back-end stand-in up before the first test, as the servers are up before the app starts: the
 * application each test creates may call them from its onCreate, and the JVM's first TLS use reads the trust store
 * the stand-in writes.
 */
class StandInListener : RunListener() {
    override fun testRunStarted(description: Description?) = BackEndStandIn.startOnce()
}
