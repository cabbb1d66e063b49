/*
 * Implements local user storage by passing saves and reads straight to the user DAO; neither
 * method suspends, so each runs on the caller's thread.
 */
package fr.telrobex.login.core.data.register.local

import fr.telrobex.login.core.data.libs.room.dao.UserDao
import fr.telrobex.login.core.data.model.User

class UserLocalRepositoryImpl(private val userDao: UserDao) : UserLocalRepository {
    override fun saveUser(user: User){
        userDao.insert(user)
    }

    override fun getUser(): User? {
        return userDao.getUser()
    }
}
