/*
 * Outcomes of an account change: in progress, general failure, rejected zip code, or done.
 */
package fr.telrobex.login.app.view

sealed class MyAccountModify {
    object Loading : MyAccountModify()
    object Error : MyAccountModify()
    object ErrorOnZipCode : MyAccountModify()
    object Success : MyAccountModify()
}
