package io.dravoza.lumen.delivery.client.core.internal.utils

import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

internal object PrettyConverter {
    private const val unit = 1000.0
    private const val ss = "kMGTPE"  // "kilo", "mega", "giga", "tera", "peta", "exa"

    fun Long.bytesToReadableFormat(): String {
        val bytes = this
        val locale = Locale.getDefault()
        val bytesCounted: Double = bytes.toDouble()
        // If less than a kilobyte, return it in bytes.
        if (bytesCounted < unit) {
            return "$bytes B"
        }
        // index is the power of 1000 below bytes. Example: 1_500_000 gives index 2, number 1.5,
        // letter 'M', "1.5 MB".
        val index: Int = (ln(bytesCounted) / ln(unit)).toInt()
        val number: Double = bytesCounted / unit.pow(index)
        // index is at least 1 here, because values under 1000 returned above.
        val letter = ss[index - 1]
        return String.format(locale, "%.1f %sB", number, letter)
    }
}
