/*
 * Two-state result flag, ERROR or SUCCESS, for reporting an outcome.
 */
package fr.telrobex.francetvsport.arch.presentation.util

enum class BlocState {
    ERROR,
    SUCCESS
}
