/*
 * Extracts each event's result page in list order; an empty list gives an empty list.
 */
@file:JvmName("SportEventDataKt")

package fr.telrobex.francetvsport.arch.domain.entities.results

fun List<SportEventData>.toResultPage(): List<ResultPage> =
    this.map { it.result }
