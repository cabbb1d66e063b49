/*
 * Checks the realtime database data source against the backend that BackEndStandIn starts in
 * setUp. The current quiz flow delivers quiz 12 with counts 41, 37 and 12. A vote reports success
 * and pushes an updated quiz in which 37 becomes 38. Both flows are turned into channels in the
 * test's scope, read with next, and cancelled at the end.
 */
package fr.telrobex.francetvsport.arch.infrastructure

import android.os.Looper
import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Choice
import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.domain.getData
import fr.telrobex.francetvsport.arch.infrastructure.data.source.realtime.RealTimeDatabaseDataSourceImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackEndStandIn

@RunWith(RobolectricTestRunner::class)
class RealtimeQuizTest {

    @Before
    fun setUp() = BackEndStandIn.ensureStarted()

    /** The database calls its listeners on the main thread, which the test drives. */
    private suspend fun <T> ReceiveChannel<T>.next(): T {
        // Up to 500 rounds of a 10 ms delay, idling the main looper each time. tryReceive never
        // suspends, so an empty round just retries. After about 5 s it fails with "nothing
        // received".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            tryReceive().getOrNull()?.let { return it }
            delay(10)
        }
        error("nothing received")
    }

    @Test
    fun `the current quiz comes from the database and a vote reaches its listener`() = runBlocking {
        val database = RealTimeDatabaseDataSourceImpl()
        val quizzes = database.getCurrentQuiz().produceIn(this)
        val quiz: Quiz = quizzes.next().getData()
        assertEquals(12 to listOf(41, 37, 12), quiz.id to quiz.choices!!.map { it.count })

        // The vote is for the choice counted 37. The next quiz update must raise only that count,
        // from 37 to 38.
        val vote = database.updateVote(1, Choice("Irlande", 37, 1)).produceIn(this)
        assertEquals(Result.Success(true), vote.next())
        assertEquals(listOf(41, 38, 12), quizzes.next().getData().choices!!.map { it.count })
        // produceIn launches producers in the runBlocking scope, and runBlocking waits for its
        // children. Without these cancels the test would never return.
        quizzes.cancel()
        vote.cancel()
    }
}
