/*
 * Implements login data clearing by wiping every table of the login Room database in one call, not
 * only login-related rows.
 */
package fr.telrobex.login.core.data.register.local

import fr.telrobex.login.core.data.libs.room.LoginDatabase

class LoginRepositoryImpl(private val database: LoginDatabase): LoginRepository {

    /**
     * Clears all database.
     */
    override fun clearAllLoginTable() {
        database.clearAllTables()
    }

}
