package fr.telrobex.login.core.data.model.displayable

import fr.telrobex.login.core.R
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage
import fr.telrobex.login.core.data.model.displayable.dummy.TrackingPage

/**
 * Classe sealed représentant les différents états possibles liés à la réinitialisation du mot de passe.
 *
 * Elle permet de **modéliser proprement les résultats de l’action de réinitialisation**, en incluant
 * les cas de chargement, d’erreurs spécifiques (expiration, e-mail introuvable, erreur serveur) et
 * de succès.
 *
 * Elle permet à la couche présentation d’adapter l’affichage en fonction du résultat de la requête.
 */
sealed class ResetDisplayable {

    /** *Signifie que la réinitialisation est en cours*. */
    object Loading : ResetDisplayable()

    /**
     * *Une erreur inconnue de type générique a été reçue*.
     *
     * @param errorMessage Ressource texte de l’erreur.
     * @param pageIndicators Identifiant de la page courante.
     */
    data class ErrorServer(
        override val errorMessage: Int = R.string.login_error_generic,
        override val pageIndicators: String = "erreur_generique"
    ) : ResetDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * *Erreur liée à l’expiration du token de réinitialisation.*
     *
     * @param errorMessage Ressource texte de l’erreur.
     * @param pageIndicators Identifiant de la page courante.
     */
    data class ErrorResetPasswordTokenExpired(
        override val errorMessage: Int = R.string.login_error_reset_password_token_expired,
        override val pageIndicators: String = EMPTY
    ) : ResetDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * *Erreur liée à une adresse e-mail non trouvée.*
     *
     * @param errorMessage Ressource texte de l’erreur.
     * @param pageIndicators Identifiant de la page courante.
     */
    data class ErrorResetPasswordMailNotFound(
        override val errorMessage: Int = R.string.login_error_reset_password_mail_not_found,
        override val pageIndicators: String = EMPTY
    ) : ResetDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /** *Signifie que la demande de réinitialisation a réussi.* */
    object SuccessServer : ResetDisplayable()

    /**
     * EMPTY is the default pageIndicators for ErrorResetPasswordTokenExpired and
     * ErrorResetPasswordMailNotFound, while ErrorServer has its own literal identifier. Changing
     * this constant changes the default for both of those errors at once; give either one its own
     * value in its constructor instead. It is private, so code outside ResetDisplayable cannot
     * reference it and has to pass its own string.
     */
    companion object {
        /** Indicateur de page vide. */
        private const val EMPTY = ""
    }
}
