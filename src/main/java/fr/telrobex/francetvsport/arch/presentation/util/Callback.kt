/*
 * Listener with one method for each of four selectable destinations.
 */
package fr.telrobex.francetvsport.arch.presentation.util

interface Callback {
    fun onFirstDestinationSelected()
    fun onSecondDestinationSelected()
    fun onThirdDestinationSelected()
    fun onFourthDestinationSelected()
}
