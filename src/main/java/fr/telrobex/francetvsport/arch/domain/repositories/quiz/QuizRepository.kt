/*
 * Declares quiz access: the current quiz as a flow of Result, a vote sent with a path and Choice,
 * and a choice index and question id, each written by a suspending setter and read as a nullable
 * Int flow.
 */
package fr.telrobex.francetvsport.arch.domain.repositories.quiz

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Choice
import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import kotlinx.coroutines.flow.Flow

interface QuizRepository {
    fun getCurrentQuiz(): Flow<Result<Quiz>>
    suspend fun updateVote(path: Int, choice: Choice): Flow<Result<Boolean>>
    suspend fun getUserChoiceIndex(): Flow<Int?>
    suspend fun setUserChoice(index: Int)
    suspend fun getQuizQuestionId(): Flow<Int?>
    suspend fun setQuestionSession(id: Int)
}
