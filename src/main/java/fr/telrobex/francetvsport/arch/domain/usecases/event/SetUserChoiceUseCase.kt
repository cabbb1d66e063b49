/*
 * Records the user's selected choice index through QuizRepository, passing the index on unchanged.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.repositories.quiz.QuizRepository

import javax.inject.Inject

class SetUserChoiceUseCase  @Inject constructor(
    private val repository : QuizRepository,
){
    suspend fun setUserChoice(index:Int){
          repository.setUserChoice(index)
    }
}
