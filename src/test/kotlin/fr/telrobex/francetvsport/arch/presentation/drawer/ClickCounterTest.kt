/*
 * Drives ClickCounterHelper with a clock the test sets before each tap, so tap times are exact;
 * opened counts the callback. None fires through 2300, after the 600 ms pause between 1400 and
 * 2000, and one fires at 2400.
 */
package fr.telrobex.francetvsport.arch.presentation.drawer

import fr.telrobex.francetvsport.arch.presentation.util.ClickCounterHelper
import fr.telrobex.francetvsport.arch.presentation.util.TimeStampHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class ClickCounterTest {
    @Test
    fun `the hidden screen needs four taps less than 500 ms apart, a pause starts the count over`() {
        var now = 0L
        var opened = 0
        val counter = ClickCounterHelper(object : TimeStampHelper { override fun timeNow() = now })
        fun tapAt(vararg times: Long) = times.forEach { now = it; counter.countToTheMax { opened++ } }

        tapAt(1000, 1200, 1400, 2000, 2100, 2200, 2300)
        assertEquals(0, opened)
        tapAt(2400)
        assertEquals(1, opened)
    }
}
