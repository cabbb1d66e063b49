/*
 * Runs SchedulerImpl against fakes of its five collaborators and checks which steps run, and which
 * result comes back, when one step throws. The scheduler factory builds each fake so that it
 * appends a tag to the shared steps list and then runs a lambda the test can replace. The failure
 * helper turns such a lambda into a thrown FtvPlayerException carrying a chosen error. The DAI
 * fake does nothing, and calling its poll method throws.
 */
package fr.telrobex.player

import fr.telrobex.player.core.error.FtvPlayerError
import fr.telrobex.player.core.exception.FtvPlayerException
import fr.telrobex.player.core.init.FtvVideo
import fr.telrobex.player.core.scheduler.ContentRetriever
import fr.telrobex.player.core.scheduler.DaiRetriever
import fr.telrobex.player.core.scheduler.GeoLocator
import fr.telrobex.player.core.scheduler.Scheduler
import fr.telrobex.player.core.scheduler.SchedulerImpl
import fr.telrobex.player.core.scheduler.Tokenizer
import fr.telrobex.player.core.scheduler.VideoPathValider
import fr.telrobex.player.webservice.model.gateway.BroadcastTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The scheduler's steps and what each step's failure does to the chain. */
class SchedulerTest {

    /**
     * Filled in call order by the fakes. JUnit 4 creates a new instance for each test method, so
     * each test starts with an empty list, but all runs within one test append to the same list.
     */
    private val steps = mutableListOf<String>()

    /**
     * Each lambda defaults to the normal path: geolocation answers "FR", and the gateway and token
     * fakes return normally. A test overrides one lambda to make that step fail.
     */
    private fun scheduler(geo: () -> String = { "FR" }, gateway: () -> Unit = {}, token: () -> Unit = {}) = SchedulerImpl(
        object : GeoLocator { override suspend fun getUserCountryCode() = geo() },
        object : ContentRetriever {
            // Records the country code it received, so the expected list shows which country the
            // chain went on with after the geolocation step.
            override suspend fun retrieve(ftvVideo: FtvVideo, countryCode: String) { steps += "gateway:$countryCode"; gateway() }
            override suspend fun retrieveBroadcastTime(videoId: String): BroadcastTime? = null
        },
        object : Tokenizer { override suspend fun tokenize(ftvVideo: FtvVideo) { steps += "token"; token() } },
        object : VideoPathValider { override fun valid(ftvVideo: FtvVideo, countryCode: String) { steps += "path:$countryCode" } },
        object : DaiRetriever {
            override suspend fun retrieveDai(video: FtvVideo) = Unit
            // error() throws IllegalStateException, so none of these runs is expected to poll DAI.
            override suspend fun pollDai(trackingUrl: String) = error("not polled")
        })

    /**
     * Blocks the test thread until the suspending execute finishes, so the assertions see the
     * final Result and the completed steps list.
     */
    private fun run(scheduler: SchedulerImpl) = runBlocking { scheduler.execute(FtvVideo.createFromId("100001")) }

    /**
     * The lambda's type is Nothing, so the same helper fits the String-returning geo slot and the
     * Unit-returning gateway and token slots. Only the error it carries is asserted, not the bare
     * Exception cause.
     */
    private fun failure(error: FtvPlayerError): () -> Nothing = { throw FtvPlayerException(error, null, Exception()) }

    @Test
    fun aGeolocationFailureThatIsNotFatalGoesOnWithFranceAndAFatalOneStopsTheChain() {
        // GeoLocatorInvalidResponseError is expected not to be fatal: the chain still reaches
        // Success, and the later steps receive "FR" in place of the failed answer.
        assertTrue(run(scheduler(geo = failure(FtvPlayerError.GeoLocatorInvalidResponseError))) is Scheduler.Result.Success)
        assertEquals(listOf("gateway:FR", "token", "path:FR"), steps)

        // Cleared because the second run in this test appends to the same list.
        steps.clear()
        // NetworkAccessUnknownHostError from geolocation is expected to end the chain at once: the
        // Error carries that error, and no later fake records a call.
        val result = run(scheduler(geo = failure(FtvPlayerError.NetworkAccessUnknownHostError)))
        assertEquals(FtvPlayerError.NetworkAccessUnknownHostError, (result as Scheduler.Result.Error).exception.error)
        assertEquals(emptyList<String>(), steps)
    }

    @Test
    fun aFatalTokenFailureStopsBeforeThePathCheckAndAnUnexpectedFailureBecomesTheUnknownError() {
        // A token failure is expected to come back unchanged in the Error. The path check does not
        // run, so the list stops after "token".
        val token = run(scheduler(token = failure(FtvPlayerError.TokenizationInvalidResponseError)))
        assertEquals(FtvPlayerError.TokenizationInvalidResponseError, (token as Scheduler.Result.Error).exception.error)
        assertEquals(listOf("gateway:FR", "token"), steps)

        // A plain IllegalStateException, not an FtvPlayerException, is expected to come back as an
        // Error with UnknowError. The steps list is not checked here because this run appends
        // after the first run's entries.
        val unexpected = run(scheduler(gateway = { throw IllegalStateException("broken answer") }))
        assertEquals(FtvPlayerError.UnknowError, (unexpected as Scheduler.Result.Error).exception.error)
    }
}
