/*
 * Declares the real-time quiz contract: one stream of the current quiz and one stream telling
 * whether a vote write succeeded, each wrapped in Result.
 */
package fr.telrobex.francetvsport.arch.infrastructure.data.source.realtime

import fr.telrobex.francetvsport.arch.domain.Result
import fr.telrobex.francetvsport.arch.domain.entities.Choice
import fr.telrobex.francetvsport.arch.domain.entities.Quiz

import kotlinx.coroutines.flow.Flow

interface RealTimeDatabaseDataSource {
    fun getCurrentQuiz(): Flow<Result<Quiz>>
    fun updateVote(path: Int, choice: Choice): Flow<Result<Boolean>>
}
