/*
 * Contract for field validators: message resource ids for each error case, the target edit text
 * id, a length limit, and isValidField returning an ErrorMessage.
 */
package fr.telrobex.login.core.utils.validation

interface FieldVerification {

    companion object {
        /**
         * A maxLength value meaning no limit.
         */
        const val NO_MAX_LENGTH = -1
    }

    val errorMessageEmpty: Int
    val errorMessageInformation: Int
    val errorMessageIncorrect: Int
    val errorMessageWeb: Int?

    val maxLength: Int

    val editTextId: Int

    fun isValidField(fieldValue: String): ErrorMessage

}
