/*
 * Pairs a category and a subcategory string as one value with structural equality.
 */
package fr.telrobex.francetvsport.arch.domain.entities.sport

data class SportCategory(val category: String, val subCategory: String)
