package fr.telrobex.login.core.tracking

/**
 * List of all page's viewed tags.
 * Used to know what is the label of the page, and what is the authentication, loged or no loged.
 *
 * @param label P value. Used to track actions in applications.
 *              Also used to identify the page's label name.
 * @param authentication Level 2. Used to identify if it's a Loged page or not.
 */
sealed class ATInternetEventPage(override val label: String, override val authentication: Int) : ATInternetEvent(label, authentication) {

    private companion object {
        // LEVEL 2 IS LOGGED VALUE
        private const val LOGGED = 1
        private const val NOT_LOGGED = 2

        // VALUES FOR PAGE VIEWED EVENTS
        private const val P_SIGN_UP_PAGE_SUCCESS = "inscription::inscription_ok"
        private const val P_SIGN_UP_PAGE_FAILED = "inscription::inscription_ko"
        private const val P_SIGN_IN_PAGE_SUCCESS = "connexion::connexion_ok"
        private const val P_SIGN_IN_PAGE_FAILED = "connexion::connexion_ko"
        private const val P_SIGN_OUT_PAGE_SUCCESS = "connexion::deconnexion"
        private const val P_RESET_PWD_STEP_MAIL_OK = "connexion::reinitialisation_mot_de_passe_ok"
        private const val P_RESET_PWD_STEP_MAIL_SENT = "connexion::reinitialisation_mot_de_passe_envoi"
        private const val P_USER_DISCONNECT_SUCCESS = "connexion::deconnexion"
        private const val P_MY_ACCOUNT_TV_SCREEN = "mon_espace::profil"
        private const val P_CATCH_UP_SUCCESS = "connexion::completion_profil_ok"
        private const val P_CATCH_UP_FAILED = "connexion::completion_profil_ko"
    }

    // SIGN UP PAGE TAGS
    object RegisterSuccess : ATInternetEventPage(P_SIGN_UP_PAGE_SUCCESS, LOGGED)
    object RegisterFailed : ATInternetEventPage(P_SIGN_UP_PAGE_FAILED, NOT_LOGGED)

    // SIGN IN PAGE TAGS
    object SignInSuccess : ATInternetEventPage(P_SIGN_IN_PAGE_SUCCESS, LOGGED)
    object SignInFailed : ATInternetEventPage(P_SIGN_IN_PAGE_FAILED, NOT_LOGGED)

    // LOG OUT PAGE TAGS
    object LogOutSuccess : ATInternetEventPage(P_SIGN_OUT_PAGE_SUCCESS, NOT_LOGGED)

    // RESET PASSWORD PAGE TAGS
    object ResetPasswordStepMailSuccess : ATInternetEventPage(P_RESET_PWD_STEP_MAIL_OK, NOT_LOGGED)
    object ResetPasswordStepMailSentSuccess : ATInternetEventPage(P_RESET_PWD_STEP_MAIL_SENT, NOT_LOGGED)

    // USER DISCONNECT PAGE TAGS
    object UserDisconnectSuccess : ATInternetEventPage(P_USER_DISCONNECT_SUCCESS, LOGGED)

    // MY ACCOUNT PAGE TAGS
    object MyAccountTvScreen : ATInternetEventPage(P_MY_ACCOUNT_TV_SCREEN, LOGGED)

    // CATCH UP PAGE TAGS
    object CatchUpSuccess : ATInternetEventPage(P_CATCH_UP_SUCCESS, NOT_LOGGED)
    object CatchUpFailed : ATInternetEventPage(P_CATCH_UP_FAILED, NOT_LOGGED)
}
