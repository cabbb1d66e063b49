/*
 * Holds one file-private integer constant with value 1.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer.alphabet

private const val WHAT_FADE_PREVIEW = 1
