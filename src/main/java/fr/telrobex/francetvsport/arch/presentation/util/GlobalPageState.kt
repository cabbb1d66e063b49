/*
 * Three states a page can be in: loading, error or success.
 */
package fr.telrobex.francetvsport.arch.presentation.util

enum class GlobalPageState {
    LOADING,
    ERROR,
    SUCCESS
}
