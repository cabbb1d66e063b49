/*
 * Carries what GetEventQuizUseCase emits; the defaults make up its response when the quiz result
 * is not a success.
 */
package fr.telrobex.francetvsport.arch.domain.usecases.event

import fr.telrobex.francetvsport.arch.domain.entities.Quiz

data class GetEventQuizUseCaseResponse (
    var quiz : Quiz? = null,
    var isEligible : Boolean = true,
    var percentage : List<Int> = listOf(),
    var selectedItem : Int? = null
)
