/*
 * Quiz data whose nullable fields default to empty values, so null appears only when passed
 * explicitly.
 */
package fr.telrobex.francetvsport.arch.domain.entities

data class Quiz(
    val id: Int = 0,
    val question: String? = "",
    val background: String? = "",
    val choices: List<Choice>? = listOf()
)
