/*
 * Singleton outcomes of a user modification: success, a general error, or a zip code error.
 */
package fr.telrobex.login.core.data.model.api

sealed class CallBackModifyUser {
    object CallBackModifyUserSuccess : CallBackModifyUser()

    object CallBackModifyUserError : CallBackModifyUser()

    object CallBackModifyUserErrorOnZipCode : CallBackModifyUser()
}
