package fr.telrobex.login.core.utils.validation

import fr.telrobex.login.core.R
import java.util.regex.Pattern

class PasswordFieldVerification(
        override val errorMessageEmpty: Int = R.string.empty_password,
        override val errorMessageInformation: Int = R.string.incorrect_password,
        override val errorMessageIncorrect: Int = R.string.incorrect_password,
        override val errorMessageWeb: Int? = null,
        override val maxLength: Int = -1,
        override val editTextId: Int = R.id.pass_edittext
) : FieldVerification {
    /**
     * Only PASSWORD_PATTERN decides the result; the companion helpers below each check one rule on
     * their own.
     */
    override fun isValidField(fieldValue: String): ErrorMessage {
        return when {
            fieldValue.isEmpty() -> ErrorMessage.EMPTY
            // For example "Abcdef1!" gives NONE, while "abcdef1!" (no uppercase) and "Abc def1!"
            // (a space) give INCORRECT.
            !PASSWORD_PATTERN.matcher(fieldValue).matches() -> ErrorMessage.INCORRECT
            else -> ErrorMessage.NONE
        }
    }

    companion object {
        /**
         * Keep equal to the {8,} bound in PASSWORD_PATTERN, or the length helper and isValidField
         * disagree.
         */
        private const val MINIMAL_CHARACTERS_REQUIRED = 8
        /**
         * matches() must cover the whole string, hence the leading and trailing .* around each
         * single-character test.
         */
        private val REGEX_CONTAINS_DIGIT: Pattern = Pattern.compile(".*[0-9].*")
        private val REGEX_CONTAINS_SPECIAL_CHARACTER: Pattern = Pattern.compile(".*[$@%_\\W|\u0152|\u0153|\u2020|\u2021|\u0192|\u0160\u0161|\u017d\u017e|\u0178|\u00aa|\u00b5|\u01e2|\u0106|\u0107|\u0108|\u0109|\u010a|\u010b|\u010c|\u010d|\u010e|\u0134|\u0135|\u01d1|\u01ea|\u01eb|\u01ec|\u01ed|\u01c2|\u0222|\u0223|\u0136|\u0137|\u0138|\u0139|\u013a|\u013b|\u013c|\u013d|\u013e|\u013f|\u0140|\u0141|\u0142|\u01a9|\u01b1|\u028a|\u01fe|\u01ff|\u0200|\u0201].*")
        private val REGEX_CONTAINS_ACCENT: Pattern = Pattern.compile(".*[À-ÿ].*")
        private val REGEX_CONTAINS_UPPER_CASE_CHARACTER: Pattern = Pattern.compile(".*[A-Z].*")
        private val REGEX_CONTAINS_LOWER_CASE_CHARACTER: Pattern = Pattern.compile(".*[a-z].*")
        /**
         * Needs a digit, an ASCII lowercase, an ASCII uppercase, a special or accented character,
         * no whitespace and at least 8 characters. Accented letters count only as special, never
         * as upper or lower case.
         */
        private val PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*([$@%_\\W]|[\u00c0-\u00ff]|\u0152|\u0153|\u2020|\u2021|\u0192|\u0160\u0161|\u017d\u017e|\u0178|\u00aa|\u00b5|\u01e2|\u0106|\u0107|\u0108|\u0109|\u010a|\u010b|\u010c|\u010d|\u010e|\u0134|\u0135|\u01d1|\u01ea|\u01eb|\u01ec|\u01ed|\u01c2|\u0222|\u0223|\u0136|\u0137|\u0138|\u0139|\u013a|\u013b|\u013c|\u013d|\u013e|\u013f|\u0140|\u0141|\u0142|\u01a9|\u01b1|\u028a|\u01fe|\u01ff|\u0200|\u0201))(?=\\S+\$).{8,}$")
        /**
         * check if the field contains a digit
         * @param field the field to check
         * @return true if the field contains a digit
         */
        fun isStringContainsDigit(field: String): Boolean {
            return REGEX_CONTAINS_DIGIT.matcher(field).matches()
        }

        /**
         * check if the field contains a uppercase and a lowercase
         * @param field the field to check
         * @return true if the field contains a uppercase and a lowercase
         */
        fun isStringContainsUpperCaseAndLowerCaseCharacters(field: String): Boolean {
            return REGEX_CONTAINS_UPPER_CASE_CHARACTER.matcher(field).matches() &&
                    REGEX_CONTAINS_LOWER_CASE_CHARACTER.matcher(field).matches()
        }

        /**
         * check if the field contains a special character or an accent
         * @param field the field to check
         * @return true if the field contains a special character or an accent
         */
        fun isStringContainsSpecialCharacter(field: String): Boolean {
            return REGEX_CONTAINS_SPECIAL_CHARACTER.matcher(field).matches() ||
                    REGEX_CONTAINS_ACCENT.matcher(field).matches()
        }

        /**
         * check if the currentLength is up to the minimal required
         * @param numberOfChar the number of char
         * @return true if the number of char is up to the minimal required
         */
        fun isLengthRespectMinimalRequired(numberOfChar: Int): Boolean {
            return numberOfChar >= MINIMAL_CHARACTERS_REQUIRED
        }
    }
}
