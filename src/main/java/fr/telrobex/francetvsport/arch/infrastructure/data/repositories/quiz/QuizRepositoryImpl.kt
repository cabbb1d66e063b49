/*
 * Serves the current quiz and vote updates from the real-time database source, and keeps the
 * user's quiz session in preferences: the question id the session belongs to and the index of the
 * chosen answer. Each method forwards a single call to one of the two sources without transforming
 * the data.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.repositories.quiz

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Choice
import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.domain.repositories.quiz.QuizRepository
import fr.telrobex.francetvsport.arch.infrastructure.data.source.local.preferences.PreferencesDataSource
import fr.telrobex.francetvsport.arch.infrastructure.data.source.realtime.RealTimeDatabaseDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class QuizRepositoryImpl @Inject constructor(
    private val dataSource: RealTimeDatabaseDataSource,
    private val onBoardingPreferences: PreferencesDataSource
) : QuizRepository {

    override fun getCurrentQuiz(): Flow<Result<Quiz>> {
        return dataSource.getCurrentQuiz()
    }

    /**
     * Returns a Flow of the update's Result instead of a plain value, so the caller has to collect
     * it to get the outcome.
     */
    override suspend fun updateVote(path: Int, choice: Choice): Flow<Result<Boolean>> {
        return dataSource.updateVote(path, choice)
    }

    override suspend fun setQuestionSession(id: Int) {
        onBoardingPreferences.setQuestionSession(id)
    }

    override suspend fun getQuizQuestionId(): Flow<Int?> {
        return onBoardingPreferences.getQuizQuestionId()
    }

    override suspend fun setUserChoice(index: Int) {
        onBoardingPreferences.setUserChoiceIndex(index)
    }
    override suspend fun getUserChoiceIndex(): Flow<Int?> {
        return onBoardingPreferences.getUserChoiceIndex()
    }
}
