/*
 * Base type for page data; each subclass decides when all of its content counts as an error.
 */
package fr.telrobex.francetvsport.arch.presentation.util

abstract class PageContent {
  abstract fun isAllContentError(): Boolean
}
