/*
 * Supplies, as a function, the fixed log text for the sport-of-the-moment error.
 */
package fr.telrobex.francetvsport.arch.presentation.home

internal object SportOfTheMomentResultErrorMessage : () -> String {

    override fun invoke() = "sportsOfTheMomentUseCaseResponseResult is Result.Error"
}
