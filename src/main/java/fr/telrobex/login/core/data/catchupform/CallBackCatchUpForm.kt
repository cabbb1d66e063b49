/*
 * Result of a catch-up form submission: success, a zip-code error or a generic error, each error
 * carrying a page-indicator string.
 */
package fr.telrobex.login.core.data.catchupform

sealed class CallBackCatchUpForm {
    object CallBackCatchUpFormSuccess : CallBackCatchUpForm()
    data class CallBackCatchUpFormZipCodeError(val pageIndicators: String = "code_postal_invalide") :
        CallBackCatchUpForm()

    data class CallBackCatchUpFormGenericError(val pageIndicators: String = "erreur_generique") :
        CallBackCatchUpForm()
}
