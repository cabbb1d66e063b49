/*
 * Provides shared string and date helpers for building tracking values. Both date formatters
 * output day, month and year digits with no separators.
 */
package fr.telrobex.francetvsport.arch.domain.tracking

import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val simpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.FRANCE)
private val isoDateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.FRANCE)

/**
 * Replaces spaces with underscores and lowercases, for example "Ligue 1" becomes "ligue_1".
 */
internal fun formatForReadability(value: String) = value.replace(" ", "_").lowercase()

/**
 * The input is in seconds, and the multiplication converts it to the milliseconds Date expects.
 */
internal fun formatDate(seconds: Long) = simpleDateFormat.format(Date(seconds * 1000))

/**
 * Returns an empty string when parsing throws, for instance on an offset that is not in +hhmm
 * form.
 */
internal fun formatIsoToAT(value: String) =
    try {
        isoDateParser.parse(value).let { simpleDateFormat.format(it ?: Date()) }
    } catch (e: Exception) {
        ""
    }

/**
 * Decomposes accents and drops the non-ASCII marks, turns other symbol runs into spaces, trims,
 * then joins words. For example, "Équipe de France!" becomes "equipe_de_france".
 */
fun slugify(word: String, replacement: String = "_"): String =
    Normalizer.normalize(word, Normalizer.Form.NFD)
        .replace(Regex("[^\\p{ASCII}]"), "")
        .replace(Regex("[^a-zA-Z0-9\\s]+"), " ").trim()
        .replace(Regex("\\s+"), replacement)
        .lowercase(Locale.FRENCH)

/**
 * The rename avoids a JVM signature clash with the top-level slugify(String, String).
 */
@JvmName("slugifyThis")
fun String.slugify(replacement: String = "_"): String = slugify(this, replacement)
