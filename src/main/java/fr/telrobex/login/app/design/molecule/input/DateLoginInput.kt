/*
 * Turns the inherited text field into a day/month/year entry that always shows the "jj/mm/aaaa"
 * mask. A text watcher reduces each edit to its digits, fills the empty positions with the mask's
 * letters, rewrites the field and puts the cursor after the last typed digit. The getters read the
 * fixed positions of that mask. setBirthDate writes a whole date at once and raises forceNextText
 * so the watcher lets that one change through unchanged.
 */
package fr.telrobex.login.app.design.molecule.input

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet

class DateLoginInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LoginTextInput(context,attrs,defStyleAttr) {

    /**
     * Positions 6 to 10, 3 to 5 and 0 to 2 are the year, month and day slots of the mask; the
     * digit variants return "" while a slot still holds placeholder letters.
     */
    val years: String
        get() = editText?.text?.subSequence(6, 10)?.toString() ?: ""
    val month: String
        get() = editText?.text?.subSequence(3, 5)?.toString() ?: ""
    val day: String
        get() = editText?.text?.subSequence(0, 2)?.toString() ?: ""
    val digitYears: String
        get() = (editText?.text?.subSequence(6, 10)?.toString() ?: "").let { if(TextUtils.isDigitsOnly(it)) it else "" }
    val digitMonth: String
        get() = (editText?.text?.subSequence(3, 5)?.toString() ?: "").let { if(TextUtils.isDigitsOnly(it)) it else "" }
    val digitDay: String
        get() = (editText?.text?.subSequence(0, 2)?.toString() ?: "").let { if(TextUtils.isDigitsOnly(it)) it else "" }

    /**
     * For example, ("1990", "3", "7") gives "07/03/1990"; a day or month of any other length
     * becomes its placeholder, and a short year is padded with 'a', so "19" becomes "19aa".
     */
    fun setBirthDate(birthYear: String, birthMonth: String, birthDay: String) {
        forceNextText = true
        val dayFilled = when (birthDay.length) {
            2 -> birthDay
            1 -> "0$birthDay"
            else -> "jj"
        }

        val monthFilled = when (birthMonth.length) {
            2 -> birthMonth
            1 -> "0$birthMonth"
            else -> "mm"
        }

        val birthDate = dayFilled + "/" + "$monthFilled" + "/" + birthYear.padEnd(4, 'a')

        editText?.setText(birthDate)
    }

    private var forceNextText: Boolean = false

    // Reformats the typed digits into the jj/mm/aaaa mask, filling missing digits with the placeholder letters
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        private var current = ""
        private val ddmmyyyy = "jjmmaaaa"
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString() != current && !forceNextText) {
                var clean: String = s.toString().replace(Regex("[^\\d.]|\\."), "")
                val cleanC = current.replace(Regex("[^\\d.]|\\."), "")
                var cl = clean.length
                var sel = cl
                var i = 2
                // Adds one position for each slash the digits have passed: 5 digits give 5 + 2 =
                // 7, just after the fifth digit in "12/03/1aaa".
                while (i <= clean.length && i < 6) {
                    sel++
                    i += 2
                }
                // If the digits are the same as before, only a slash was removed, so the cursor
                // moves back one place.
                if (clean == cleanC) sel--
                if (clean.length < 8) clean += ddmmyyyy.substring(clean.length)
                val year =
                    clean.substring(4, 8)
                val month =
                    clean.substring(2, 4)
                val day =
                    clean.substring(0, 2)
                clean = String.format("%s/%s/%s", day, month, year)
                sel = if (sel >= 0) sel else 0
                // The result is stored before setText so that the nested call this causes sees
                // unchanged text and skips the reformatting.
                current = clean
                editText?.setText(current)
                editText?.setSelection(if (sel < current.length) sel else current.length)
            }
            forceNextText = false
        }

        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int
        ) {
        }

    }

    init {
        editText?.setText("jj/mm/aaaa")
        editText?.addTextChangedListener(textWatcher)
        editText?.post { editText?.setSelection(0) }
    }

}
