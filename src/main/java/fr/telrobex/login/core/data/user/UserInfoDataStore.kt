/*
 * Declares one read of the stored user, which may return null.
 */
package fr.telrobex.login.core.data.user

import fr.telrobex.login.core.data.model.User

interface UserInfoDataStore {
    fun getUser(): User?
}
