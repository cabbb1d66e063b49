package fr.telrobex.login.app.common.featured

import fr.telrobex.login.app.design.molecule.input.LoginTextInput

/** A screen whose email field starts with the address the previous screen hands on. */
interface PreSetEmail {
    val email: LoginTextInput

    fun initEmailWith(userMail: String) {
        email.setText(userMail)
    }
}
