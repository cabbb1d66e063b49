/*
 * Turns the newest stored token into a LoginUser. When no token is stored, it returns a null id
 * with isConnected false.
 */
package fr.telrobex.login.core.data.login

import android.util.Log

import fr.telrobex.login.core.data.libs.room.dao.TokenDao

class LoginUserInfoDataStore(
    val tokenDao: TokenDao
) {
    fun getLastToken(): LoginUser {
        Log.d("Login", "LoginUserInfoDataStore getLastToken")
        val token = tokenDao.getLastToken()
        return LoginUser(token?.userId, token != null)
    }
}
