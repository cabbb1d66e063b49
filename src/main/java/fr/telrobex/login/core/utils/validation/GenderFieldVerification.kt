/*
 * Accepts any gender value: isValidField always returns NONE, so the empty_gender ids set for
 * every error case are never selected by this class.
 */
package fr.telrobex.login.core.utils.validation

import fr.telrobex.login.core.R

class GenderFieldVerification(
        override val errorMessageEmpty: Int = R.string.empty_gender,
        override val errorMessageInformation: Int = R.string.empty_gender,
        override val errorMessageIncorrect: Int = R.string.empty_gender,
        override val errorMessageWeb: Int? = R.string.empty_gender,
        override val maxLength: Int = Int.MAX_VALUE,
        override val editTextId: Int = R.id.gender_edittext
) : FieldVerification {
    override fun isValidField(fieldValue: String): ErrorMessage {
        return ErrorMessage.NONE
    }
}
