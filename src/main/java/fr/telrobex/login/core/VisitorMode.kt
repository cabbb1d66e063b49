package fr.telrobex.login.core

/**
 * The person's tracking consent, sent with each hit as the visitor mode (vm) and consent (vc).
 */
enum class VisitorMode(val label: String, val visitorConsent: Int) {
    EXEMPT("exempt", 0),
    OPT_IN("optin", 1),
    OPT_OUT("optout", 0),
}
