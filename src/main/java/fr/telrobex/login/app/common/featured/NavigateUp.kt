package fr.telrobex.login.app.common.featured

import android.view.View
import fr.telrobex.login.app.common.extension.hideKeyboard
import fr.telrobex.login.app.view.navigation.LoginNavigation

/** Goes back to the previous login screen from this control, closing the keyboard first. */
fun View.navigateUp(navigation: LoginNavigation?) {
    hideKeyboard()
    navigation?.navigateUp()
}
