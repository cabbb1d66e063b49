package fr.telrobex.login.core.data.model.displayable

import fr.telrobex.login.core.R
import fr.telrobex.login.core.data.model.displayable.dummy.DisplayableWithErrorMessage
import fr.telrobex.login.core.data.model.displayable.dummy.TrackingPage
import fr.telrobex.login.core.domain.Token

/**
 * Classe sealed représentant les différents états possibles liés à l’enregistrement d’un utilisateur.
 *
 * Elle permet de **modéliser proprement les résultats de l’action d’inscription** côté interface
 * utilisateur, en incluant les cas de succès, d’erreur et de chargement.
 *
 * Chaque sous-classe correspond à un état distinct, permettant à la couche présentation d’adapter
 * l’affichage en fonction du résultat de l’opération (loading, succès ou différents types d’erreurs).
 */
sealed class RegisterDisplayable {

    /** *Signifie que l'enregistrement est en cours*. */
    object Loading : RegisterDisplayable()

    /**
     * *Signifie que l'enregistrement s'est terminé avec une connexion réussie*.
     *
     * @param token Jeton d'accès pour les requêtes authentifiées.
     */
    data class Success(val token: Token) : RegisterDisplayable()

    /**
     * *Une erreur inconnue de type générique a été reçue*.
     *
     * @param errorMessage Ressource texte de l’erreur.
     * @param pageIndicators Identifiant de la page courante.
     */
    data class ErrorGeneric(
        override val errorMessage: Int = R.string.api_error_text_generic,
        override val pageIndicators: String = "erreur_generique"
    ) : RegisterDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * *Erreur liée au mot de passe.*
     *
     * @param errorMessage Ressource texte de l’erreur.
     * @param pageIndicators Identifiant de la page courante.
     */
    data class ErrorPassword(
        override val errorMessage: Int = R.string.api_error_text_password,
        override val pageIndicators: String = "mot_de_passe_invalide"
    ) : RegisterDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * *Erreur liée à l’adresse e-mail.*
     *
     * @param errorMessage Ressource texte de l’erreur.
     * @param pageIndicators Identifiant de la page courante.
     */
    data class ErrorEmail(
        override val errorMessage: Int = R.string.api_error_text_email,
        override val pageIndicators: String = "deja_un_compte"
    ) : RegisterDisplayable(), DisplayableWithErrorMessage, TrackingPage

    /**
     * *Erreur liée au code postal.*
     *
     * @param errorMessage Ressource texte de l’erreur.
     * @param pageIndicators Identifiant de la page courante.
     */
    data class ErrorZipcode(
        override val errorMessage: Int = R.string.api_error_text_zipcode,
        override val pageIndicators: String = "code_postal_invalide"
    ) : RegisterDisplayable(), DisplayableWithErrorMessage, TrackingPage
}
