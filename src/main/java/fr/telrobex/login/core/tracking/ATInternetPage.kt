/*
 * Defines the fixed set of tracked screens as subtypes of ATInternetEvent, each pairing a page
 * label with an authentication code, so a page can be passed wherever an event is expected. Every
 * subtype is a singleton object with a constant label except LandingPage, whose label is given at
 * construction.
 */
package fr.telrobex.login.core.tracking

sealed class ATInternetPage(
    override val label: String,
    override val authentication: Int
) : ATInternetEvent(label, authentication) {

    /**
     * This is the only subtype created per use, so each instance carries a label chosen by the
     * caller; it is always reported as not logged in.
     */
    class LandingPage(p: String) : ATInternetPage(p, NOT_LOGGED)
    object RegisterPage : ATInternetPage(P_REGISTER_PAGE, NOT_LOGGED)

    object ConnectPage : ATInternetPage(P_SIGN_IN_PAGE, NOT_LOGGED)
    /**
     * This is the only page tagged LOGGED (1); every other page here reports NOT_LOGGED (2).
     */
    object MyAccountPage : ATInternetPage(P_MY_ACCOUNT_PAGE, LOGGED)

    object ResetPasswordStepMailPage : ATInternetPage(P_RESET_PWD_STEP_MAIL, NOT_LOGGED)
    object ResetPasswordStePasswordPage : ATInternetPage(P_RESET_PWD_STEP_PWD, NOT_LOGGED)

    object ResetPasswordStepMailSentPage : ATInternetPage(P_RESET_PWD_STEP_PWD_SENT, NOT_LOGGED)

    object ResetPasswordStepMailOkSentPage : ATInternetPage(P_RESET_PWD_STEP_MAIL_OK_SENT, NOT_LOGGED)

    object ResetPasswordStepMailFailedSentPage : ATInternetPage(P_RESET_PWD_STEP_MAIL_KO_SENT, NOT_LOGGED)

    object CatchUpFormPage : ATInternetPage(P_CATCH_UP_FORM, NOT_LOGGED)

    /**
     * The companion is private, so these codes and labels are usable only inside this class. Each
     * label joins two segments with "::".
     */
    private companion object {
        const val LOGGED = 1
        const val NOT_LOGGED = 2

        private const val P_MY_ACCOUNT_PAGE = "mon_espace::mes_informations"
        private const val P_CATCH_UP_FORM = "connexion::completion_profil"
        private const val P_REGISTER_PAGE = "inscription::inscription"
        private const val P_SIGN_IN_PAGE = "connexion::se_connecter"

        private const val P_RESET_PWD_STEP_MAIL = "connexion::reinitialisation_mot_de_passe"
        private const val P_RESET_PWD_STEP_PWD = "connexion::saisie_nouveau_mot_de_passe"
        private const val P_RESET_PWD_STEP_PWD_SENT = "connexion::saisie_nouveau_mot_de_pass_envoi"
        private const val P_RESET_PWD_STEP_MAIL_OK_SENT = "connexion::reinitialisation_mot_de_passe_ok"
        private const val P_RESET_PWD_STEP_MAIL_KO_SENT = "connexion::reinitialisation_mot_de_passe_ko"
    }
}
