/*
 * Shared base for the tracking events: a label and an authentication level.
 */
package fr.telrobex.login.core.tracking

sealed class ATInternetEvent(open val label: String, open val authentication: Int)
