/*
 * Validates an email address. Empty input gives EMPTY, and every other failure gives INCORRECT. To
 * pass, the value must match EMAIL_ADDRESS, contain no "++" or "..", have a local part not ending
 * in a dot, and have a domain outside unknownDomains.
 */
package fr.telrobex.login.core.utils.validation

import fr.telrobex.login.core.R
import java.util.regex.Pattern

class EmailFieldVerification(
        override val errorMessageEmpty: Int = R.string.empty_email,
        override val errorMessageInformation: Int = R.string.incorrect_email,
        override val errorMessageIncorrect: Int = R.string.incorrect_email,
        override val errorMessageWeb: Int? = null,
        override val maxLength: Int = FieldVerification.NO_MAX_LENGTH,
        override val editTextId: Int = R.id.email_edittext
) : FieldVerification {

    override fun isValidField(fieldValue: String): ErrorMessage {
        return when {
            fieldValue.isEmpty() -> ErrorMessage.EMPTY
            !EMAIL_ADDRESS.matcher(fieldValue).matches() -> ErrorMessage.INCORRECT
            PLUS_PLUS.matcher(fieldValue).matches() -> ErrorMessage.INCORRECT
            POINT_POINT.matcher(fieldValue).matches() -> ErrorMessage.INCORRECT
            lastCharIsADot(fieldValue) -> ErrorMessage.INCORRECT
            isUnknownDomainName(fieldValue) -> ErrorMessage.INCORRECT
            else -> ErrorMessage.NONE
        }
    }

    /**
     * Index 0 is the local part before the @.
     */
    private fun lastCharIsADot(value: String): Boolean {
        return value.split("@")[0].lastOrNull() == DOT
    }

    private fun isUnknownDomainName(value: String): Boolean {
        // Index 1 exists because EMAIL_ADDRESS already matched, and neither of its character
        // classes allows @. The comparison is exact and case-sensitive, so "GMAIL.fr" is not
        // rejected here.
        return unknownDomains.contains(value.split("@")[1])
    }

    companion object {
        private const val VOILA_FR = "voila.fr"
        private const val GMAIL_FR = "gmail.fr"
        private const val DOT = '.'
        private val unknownDomains = arrayListOf(GMAIL_FR, VOILA_FR)
        val PLUS_PLUS: Pattern = Pattern.compile(".*[+]{2}.*")
        val POINT_POINT: Pattern = Pattern.compile(".*[.]{2}.*")
        /**
         * The local part is 1-256 characters, and the domain starts with an alphanumeric
         * character. The domain ends in one or more groups of a dot plus 2-6 letters.
         */
        val EMAIL_ADDRESS: Pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\&\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-\\.]{0,64}" + "(" + "\\." + "[a-zA-Z]{2,6}" + ")+")
    }

}
