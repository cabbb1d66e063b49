/*
 * Supplies the current epoch time in milliseconds through an injectable class.
 */
package fr.telrobex.francetvsport.arch.domain.review

import javax.inject.Inject

class DateNowProvider @Inject constructor() {
    fun provideCurrentTimeMillis() = System.currentTimeMillis()
}
