/*
 * Names the four navigation tabs a screen can select.
 */
package fr.telrobex.francetvsport.arch.presentation.base

enum class NavigationTab {
    HOME,
    EVENT,
    LIVE,
    RESULT,
}
