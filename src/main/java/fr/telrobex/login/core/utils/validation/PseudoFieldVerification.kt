/*
 * Implements FieldVerification for the pseudo input, rejecting only empty text; all three error
 * ids reuse the empty-pseudo string.
 */
package fr.telrobex.login.core.utils.validation

import fr.telrobex.login.core.R

class PseudoFieldVerification(
        override val errorMessageEmpty: Int = R.string.empty_pseudo,
        override val errorMessageInformation: Int = R.string.empty_pseudo,
        override val errorMessageIncorrect: Int = R.string.empty_pseudo,
        override val errorMessageWeb: Int? = null,
        override val maxLength: Int = Int.MAX_VALUE,
        override val editTextId: Int = R.id.pseudo_edittext
) : FieldVerification {
    override fun isValidField(fieldValue: String): ErrorMessage {
        return when {
            // Only a zero-length value fails; a value of spaces, such as "  ", returns NONE.
            fieldValue.isEmpty() -> ErrorMessage.EMPTY
            else -> ErrorMessage.NONE
        }
    }
}
