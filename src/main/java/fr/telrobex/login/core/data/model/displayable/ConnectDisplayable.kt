/*
 * Models each state a login attempt can reach as one closed set of cases, so a `when` over
 * ConnectDisplayable can cover them all without an else branch. Error cases carry a string
 * resource id in errorMessage and a pageIndicators text, both with defaults, so callers can build
 * them with no arguments. Success and missing-field cases carry a Token instead, and Loading holds
 * no data.
 */
package fr.telrobex.login.core.data.model.displayable

import fr.telrobex.login.core.R
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage
import fr.telrobex.login.core.data.model.displayable.dummy.TrackingPage
import fr.telrobex.login.core.domain.Token

sealed class ConnectDisplayable {

    data class ErrorServerGeneric(
        override val errorMessage: Int = R.string.login_error_generic,
        override val pageIndicators: String = "erreur_generique"
    ) : ConnectDisplayable(), DisplayableWithErrorMessage, TrackingPage

    data class ErrorServerAgeTooYoung(
        override val errorMessage: Int = R.string.login_error_age_too_young,
        override val pageIndicators: String = "moins_de_seize"
    ) : ConnectDisplayable(), DisplayableWithErrorMessage, TrackingPage

    data class ErrorServerMailPassword(
        override val errorMessage: Int = R.string.ftv_login_snackbar_mdp_error_text,
        override val pageIndicators: String = "e_mail_ou_mot_de_passe_incorrect"
    ) : ConnectDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * The third and fourth attempt cases reuse the plain mail/password pageIndicators value and
     * differ only in errorMessage.
     */
    data class ErrorServerMailPasswordAttemptsThirdTry(
        override val errorMessage: Int = R.string.ftv_login_snackbar_mdp_error_text_attempts_three,
        override val pageIndicators: String = "e_mail_ou_mot_de_passe_incorrect"
    ) : ConnectDisplayable(), DisplayableWithErrorMessage, TrackingPage

    data class ErrorServerMailPasswordAttemptsFourTry(
        override val errorMessage: Int = R.string.ftv_login_snackbar_mdp_error_text_attempts_four,
        override val pageIndicators: String = "e_mail_ou_mot_de_passe_incorrect"
    ) : ConnectDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * This case implements TrackingPage but not DisplayableWithErrorMessage, so it has no
     * errorMessage.
     */
    data class ErrorServerMailPasswordAttemptsTooMuchFailed(
        override val pageIndicators: String = "e_mail_ou_mot_de_passe_incorrect"
    ) : ConnectDisplayable(), TrackingPage

    data class MailRecreateProposition(
        override val errorMessage: Int = R.string.login_error_mail_repeated,
        override val pageIndicators: String = "compte_bloque"
    ) : ConnectDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * MissingFields and SuccessServer both hold only a Token, so callers tell them apart by type.
     */
    data class MissingFields(
        val token: Token
    ) : ConnectDisplayable()

    data class SuccessServer(
        val access_token: Token
    ) : ConnectDisplayable()
    /**
     * Loading is a singleton, so every reference is the same instance.
     */
    object Loading : ConnectDisplayable()
}
