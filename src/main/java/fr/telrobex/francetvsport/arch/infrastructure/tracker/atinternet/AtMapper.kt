/*
 * Formats the current time as yyyy-MM-dd HH:mm:ss for push-opened tracking parameters.
 */
package fr.telrobex.francetvsport.arch.infrastructure.tracker.atinternet

import java.text.SimpleDateFormat
import java.util.Date

private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

internal fun getOpenPushDate() = simpleDateFormat.format(Date())
