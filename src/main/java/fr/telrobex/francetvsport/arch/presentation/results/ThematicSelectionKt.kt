/*
 * Index of the selected page in the page list.
 */
package fr.telrobex.francetvsport.arch.presentation.results

/**
 * Gives -1 for a null or absent selection, and the last index for equal duplicates.
 */
val ThematicSelection.currentPosition: Int
    get() = resultPageList.lastIndexOf(currentSelectedPage)
