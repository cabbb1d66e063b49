/*
 * Loading states of the account: in progress, failed, or loaded with the user to display.
 */
package fr.telrobex.login.app.view

sealed class MyAccountDisplayable {
    object Loading : MyAccountDisplayable()
    object Error : MyAccountDisplayable()
    data class Success(val user: DisplayableUser) : MyAccountDisplayable()
}
