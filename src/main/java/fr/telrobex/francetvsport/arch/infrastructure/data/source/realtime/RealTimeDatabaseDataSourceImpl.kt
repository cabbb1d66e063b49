/*
 * Bridges Firebase Realtime Database callbacks into coroutine flows through callbackFlow, all
 * against the root reference the class holds. getCurrentQuiz keeps a value listener on the root,
 * maps each snapshot through a new QuizMapperImpl and emits a success or a generic error on every
 * change. updateVote reads the choices node once, writes the chosen entry under it and emits
 * whether the server accepted the write. Neither flow completes by itself, so callers must cancel
 * collection.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.realtime

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Choice
import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.domain.toResultSuccess
import fr.telrobex.francetvsport.arch.infrastructure.data.mapper.firebase.QuizMapperImpl
import fr.telrobex.francetvsport.arch.infrastructure.data.source.remote.dto.realtime.QuizDto

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class RealTimeDatabaseDataSourceImpl @Inject constructor(
) : RealTimeDatabaseDataSource {

    /**
     * Root of the default database; the quiz listener watches this whole node, so a change
     * anywhere below it triggers a new emission.
     */
    private val reference: DatabaseReference = Firebase.database.reference

    override fun getCurrentQuiz(): Flow<Result<Quiz>> = callbackFlow {
        val listener = reference.addValueEventListener(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val mapper = QuizMapperImpl()
                // Null when the root holds no data, which falls through to the error result below.
                val response = snapshot.getValue<QuizDto>()
                // trySend does not suspend; if the channel is closed or full, the value is dropped
                // without notice.
                trySend(
                    response?.let { mapper.map(it).toResultSuccess() } ?:
                    Result.Error(Exception("Realtime Database fetch error"))
                )
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(Result.Error(Exception("Realtime Database fetch error")))
            }
        })
        // Runs when the collector cancels; without the removal the listener would keep firing into
        // the closed channel.
        awaitClose { reference.removeEventListener(listener) }
    }

    override fun updateVote(path: Int, choice: Choice): Flow<Result<Boolean>> = callbackFlow {
        reference.child("choices").addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // path is the child key as text, so 2 targets "choices/2". The count is
                // incremented by one on the server, not taken from the passed choice.
                snapshot.ref.child(path.toString())
                    .updateChildren(
                        mapOf(
                            "id" to choice.id,
                            "choice" to choice.choice,
                            "count" to ServerValue.increment(1L)
                        )
                    ) { error, _ ->
                        trySend(error?.let {
                            // Every write error, whatever its cause, yields this same exception,
                            // so the database error detail is not passed on.
                            Result.Error(IllegalArgumentException("bad response"))
                        } ?: Result.Success(true))
                    }
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(Result.Error(IllegalArgumentException("bad response")))
            }
        })
        // Keeps the flow open after its single result; it ends only when the collector cancels.
        awaitClose()
    }
}
