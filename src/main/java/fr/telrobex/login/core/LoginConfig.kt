/*
 * Bundles the login settings stored in LoginManager.config; pre-fill defaults off, and visitorMode
 * stays mutable.
 */
package fr.telrobex.login.core

data class LoginConfig(
    val idSite: String,
    val idClient: String,
    val isMandatoryLogin: Boolean,
    val environment: Environment,
    val product: Product,
    val activePreFillForm: Boolean = false,
    var visitorMode: VisitorMode = VisitorMode.EXEMPT,
)
