/*
 * Declares a single operation that clears the local login table.
 */
package fr.telrobex.login.core.data.register.local

interface LoginRepository {
    fun clearAllLoginTable()
}
