/*
 * Reads the stored user straight from the injected UserDao and passes through a possible null.
 */
package fr.telrobex.login.core.data.user

import fr.telrobex.login.core.data.libs.room.dao.UserDao
import fr.telrobex.login.core.data.model.User

internal class UserInfoDataStoreImpl(private val userDao: UserDao) : UserInfoDataStore {

    override fun getUser(): User? {
        return userDao.getUser()
    }
}
