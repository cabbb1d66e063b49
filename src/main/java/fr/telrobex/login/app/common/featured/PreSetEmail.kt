package fr.telrobex.login.app.common.featured

import fr.telrobex.login.app.design.molecule.input.LoginTextInput
import fr.telrobex.login.core.utils.validation.EmailFieldVerification
import fr.telrobex.login.core.utils.validation.ErrorMessage

/** A screen whose email field starts with the address the previous screen hands on, when it is one. */
interface PreSetEmail {
    val email: LoginTextInput

    fun initEmailWith(userMail: String) {
        if (EmailFieldVerification().isValidField(userMail) == ErrorMessage.NONE) email.setText(userMail)
    }
}
