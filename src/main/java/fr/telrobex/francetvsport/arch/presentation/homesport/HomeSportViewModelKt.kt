/*
 * Declares a Boolean constant fixed at true in the HomeSportViewModelKt class.
 */
@file:JvmName("HomeSportViewModelKt")

package fr.telrobex.francetvsport.arch.presentation.homesport

const val shouldReleaseSubThematicsUseCase = true
