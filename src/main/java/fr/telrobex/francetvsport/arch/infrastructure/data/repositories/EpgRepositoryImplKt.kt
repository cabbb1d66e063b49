/*
 * Formats a millisecond timestamp as a yyyy-MM-dd day string in the device's default time zone.
 */
@file:JvmName("EpgRepositoryImplKt")

package fr.telrobex.francetvsport.arch.infrastructure.data.repositories

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getYattaFormattedDate(date: Long): String {
    val dateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(Date(date))
    return dateFormat
}
