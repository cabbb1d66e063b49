/*
 * Checks a birth date typed as a ten-character day, month and year string, read at positions 0-2,
 * 3-5 and 6-10, and maps it to an ErrorMessage. isValidField tests in order: empty input, wrong
 * length or a leftover j, m or a placeholder letter, then an impossible day or month, then an age
 * above MAXIMUM_YEARS or below MINIMUM_YEARS. Both age checks measure against the shared calendar
 * field. The order matters, because the later checks parse digits with toInt and assume the
 * earlier ones passed.
 */
package fr.telrobex.login.core.utils.validation

import fr.telrobex.login.core.R
import java.util.Calendar

class BirthDateFieldVerification(
        override val errorMessageEmpty: Int = R.string.recent_birthYear,
        override val errorMessageInformation: Int = R.string.empty_birthYear,
        override val errorMessageIncorrect: Int = R.string.invalid_birthYear,
        override val errorMessageWeb: Int? = null,
        override val maxLength: Int = Int.MAX_VALUE,
        override val editTextId: Int = R.id.birth_edittext
) : FieldVerification {

    /**
     * Serves as "today" for both age checks. It is captured at construction, so a long-lived
     * instance keeps that date unless the field is reassigned.
     */
    var calendar: Calendar = Calendar.getInstance()

    override fun isValidField(fieldValue: String): ErrorMessage {
        return when {
            fieldValue.isEmpty() -> ErrorMessage.EMPTY
            fieldValue.length != 10 -> ErrorMessage.INFORMATION
            fieldValue.contains("j") -> ErrorMessage.INFORMATION
            fieldValue.contains("m") -> ErrorMessage.INFORMATION
            fieldValue.contains("a") -> ErrorMessage.INFORMATION
            // Any other non-digit character at a parsed position makes toInt throw, because only
            // j, m and a were filtered out above.
            isInvalidDay(fieldValue) -> ErrorMessage.INCORRECT
            isInvalidMonth(fieldValue) -> ErrorMessage.INCORRECT
            isTooOld(fieldValue) -> ErrorMessage.INCORRECT
            // errorMessageEmpty defaults to the too-recent birth year message
            isTooYoung(fieldValue) -> ErrorMessage.EMPTY
            else -> ErrorMessage.NONE
        }
    }

    private fun isInvalidDay(fieldValue: String): Boolean {
        val day = fieldValue.substring(0, 2).toInt()
        val month = fieldValue.substring(3, 5).toInt()
        val year = fieldValue.substring(6, 10).toInt()
        val instance = Calendar.getInstance()
        // The day is set to 1 before the year and month, so a current day such as 31 cannot roll
        // the date into the next month when the month changes.
        instance.set(Calendar.DAY_OF_MONTH, 1)
        instance.set(Calendar.YEAR, year)
        instance.set(Calendar.MONTH, month - 1)
        // Example: for "29/02/2023" the actual maximum is 28, so day 29 is invalid; "29/02/2024"
        // allows 29.
        return !(1..instance.getActualMaximum(Calendar.DAY_OF_MONTH)).any {
            it == day
        }
    }

    private fun isInvalidMonth(fieldValue: String): Boolean {
        val month = fieldValue.substring(3, 5).toInt()
        return !(1..12).any { it == month }
    }

    private fun isTooOld(fieldValue: String): Boolean {
        val day = fieldValue.substring(0, 2).toInt()
        val month = fieldValue.substring(3, 5).toInt()
        val year = fieldValue.substring(6, 10).toInt()
        val cDay = calendar.get(Calendar.DAY_OF_MONTH)
        val cMonth = calendar.get(Calendar.MONTH) + 1
        val cYear = calendar.get(Calendar.YEAR) - MAXIMUM_YEARS
        // Example: if today is 10/05/2024, cYear is 1919. Then 09/05/1919 is too old, while
        // 10/05/1919 passes.
        return (year == cYear && (month < cMonth || (month == cMonth && day < cDay))) || (year < cYear)
    }

    private fun isTooYoung(fieldValue: String): Boolean {
        val day = fieldValue.substring(0, 2).toInt()
        val month = fieldValue.substring(3, 5).toInt()
        val year = fieldValue.substring(6, 10).toInt()
        val cDay = calendar.get(Calendar.DAY_OF_MONTH)
        val cMonth = calendar.get(Calendar.MONTH) + 1
        val cYear = calendar.get(Calendar.YEAR) - MINIMUM_YEARS
        // Example: if today is 10/05/2024, cYear is 2008. Then 11/05/2008 is too young, while
        // 10/05/2008 passes.
        return (year == cYear && (month > cMonth || (month == cMonth && day > cDay))) || (year > cYear)
    }

    companion object {
        /**
         * Both limits are ages in whole years, subtracted from the current year.
         */
        const val MINIMUM_YEARS = 16
        const val MAXIMUM_YEARS = 105
    }
}
