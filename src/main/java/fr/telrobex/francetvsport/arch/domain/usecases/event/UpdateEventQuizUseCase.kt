/*
 * Submits a vote for a quiz choice through QuizRepository.updateVote and returns the repository's
 * Flow, which the caller collects to see the Result<Boolean>.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Choice
import fr.telrobex.francetvsport.arch.domain.repositories.quiz.QuizRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateEventQuizUseCase @Inject constructor(
    private val repository: QuizRepository
) {
    suspend operator fun invoke(path:Int, choice : Choice): Flow<Result<Boolean>> {
       return repository.updateVote(path, choice)
    }
}
