/*
 * Builds a live view of the event quiz by merging three QuizRepository flows: the quiz result, the
 * stored question id and the user's choice index. Each merge yields the quiz, whether the user may
 * still answer, per-choice vote percentages and the selected index.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.Result.Success
import fr.telrobex.francetvsport.arch.domain.entities.Quiz
import fr.telrobex.francetvsport.arch.domain.repositories.quiz.QuizRepository

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Ce GetEventQuize récupère le quiz actuel, mais aussi s'il n'a pas été reçu ou non
 */
class GetEventQuizUseCase @Inject constructor(
    private val repository: QuizRepository
) {
    suspend fun invoke(): Flow<Result<GetEventQuizUseCaseResponse>> {
        // combine emits nothing until each of the three flows has emitted once, then emits again
        // whenever any of them changes.
        return combine(
            repository.getCurrentQuiz(),
            repository.getQuizQuestionId(),
            repository.getUserChoiceIndex()
        ) { currentQuizResult, questionId, selectedItem ->
            if (currentQuizResult is Success) {
                // Eligible unless the stored question id is the current quiz's
                val isEligible = questionId == null || questionId != currentQuizResult.data?.id
                mapCombineToUseCaseResponse(currentQuizResult, isEligible, selectedItem)
            } else {
                // Any non-success result, errors included, becomes a success with defaults: no
                // quiz, eligible, no percentages.
                Success(GetEventQuizUseCaseResponse())
            }
        }
    }

    fun mapCombineToUseCaseResponse( quiz:Success<Quiz?>, isEligible: Boolean, selectedItem:Int?): Success<GetEventQuizUseCaseResponse>
    = Success(GetEventQuizUseCaseResponse(quiz.data, isEligible,getPercentages(quiz.data),selectedItem))

    private fun getPercentages(quiz: Quiz?): List<Int> {
        // Percentages are rounded one by one, so their sum can differ from 100: counts 1, 1, 1
        // give 33, 33, 33.
        val total = mutableListOf<Int>().also { list ->
            quiz?.choices?.forEach { choice -> list.add(choice.count) }
        }.sum()

        val percentages = mutableListOf<Int>()
        quiz?.choices?.forEach { choice -> percentages.add(divideToPercent(choice.count,total)) }
        return  percentages
    }

    private fun divideToPercent(value:Int,total:Int):Int {
        // With a total of 0 the division gives NaN, roundToInt throws on NaN, and the catch
        // returns 0, so a quiz with no votes shows 0 for every choice.
        return try {
            (value.toDouble() * 100 / total.toDouble()).roundToInt()
        }catch (e :Exception){
            0
        }

    }
}
