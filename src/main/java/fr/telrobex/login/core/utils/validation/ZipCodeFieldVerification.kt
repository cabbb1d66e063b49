/*
 * Implements FieldVerification for a five-character zip code: isValidField rejects blank input,
 * then too-short input, then values whose first two characters are not a number from 1 to 98.
 */
package fr.telrobex.login.core.utils.validation

import fr.telrobex.login.core.R

class ZipCodeFieldVerification(
        override val errorMessageEmpty: Int = R.string.empty_ZipCode,
        override val errorMessageInformation: Int = R.string.empty_ZipCode,
        override val errorMessageIncorrect: Int = R.string.empty_ZipCode,
        override val errorMessageWeb: Int? = R.string.empty_ZipCode,
        override val maxLength: Int = NUMBER_OF_DIGITS_IN_ZIP_CODE,
        override val editTextId: Int = R.id.zip_edittext
) : FieldVerification {
    override fun isValidField(fieldValue: String): ErrorMessage {
        return when {
            fieldValue.isBlank() ->  ErrorMessage.EMPTY
            fieldValue.isEmpty() -> ErrorMessage.EMPTY
            // Because this runs first, substring(0, 2) below always has at least five characters
            // to read.
            fieldValue.length < NUMBER_OF_DIGITS_IN_ZIP_CODE -> ErrorMessage.INCORRECT
            !firstPartIsDepartment(fieldValue) ->  ErrorMessage.INCORRECT
            else -> ErrorMessage.NONE
        }
    }

    private fun firstPartIsDepartment(value: String): Boolean {
		val s = value.substring(0, 2)
		val parseInt = s.toIntOrNull() ?: return false
		// For example, "75001" gives 75 and passes, "00123" gives 0 and fails, and "AB123" fails
		// to parse.
		return parseInt in 1..98
    }

    private companion object {
        /**
         * Number of digits in an zip code
         */
        private const val NUMBER_OF_DIGITS_IN_ZIP_CODE = 5
    }
}
