/*
 * Builds a LoginUserInfoDataStore over the shared database's token DAO, passing the application
 * context to the singleton.
 */
package fr.telrobex.login.core.data.login

import android.content.Context

import fr.telrobex.login.core.data.libs.room.LoginDatabase

fun createLoginUserInfoDataStore(context: Context): LoginUserInfoDataStore {
    val tokenDao = LoginDatabase.getInstance(context.applicationContext).tokenDao()
    return LoginUserInfoDataStore(tokenDao)
}
