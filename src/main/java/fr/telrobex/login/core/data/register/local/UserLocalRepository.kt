/*
 * Declares saving a user and reading back the stored one, or null.
 */
package fr.telrobex.login.core.data.register.local

import fr.telrobex.login.core.data.model.User

interface UserLocalRepository {
        
    fun saveUser(user: User)

    fun getUser(): User?
}
