/*
 * Replaces a mutable list's contents in place with another list's elements.
 */
package fr.telrobex.francetvsport.arch.presentation.util

object MutableListExt {

    fun <T> MutableList<T>.clearAndAddAll(list: List<T>) {
        clear()
        addAll(list)
    }
}
