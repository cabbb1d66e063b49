/*
 * Forwards a question id to QuizRepository.setQuestionSession and adds nothing of its own; it must
 * be called from a coroutine.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.repositories.quiz.QuizRepository

import javax.inject.Inject

class SetPredictionSessionUseCase @Inject constructor(
    private val repository: QuizRepository,
) {
    suspend fun setQuestionSession(id:Int) {
          repository.setQuestionSession(id)
    }
}
